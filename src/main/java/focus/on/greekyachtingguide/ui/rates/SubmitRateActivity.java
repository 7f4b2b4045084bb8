/*
 * Collects a rating made of name, email, text, star count and category, and sends it through the
 * injected presenter. setUpView loads the rating categories from InitRepo into the spinner and
 * keeps the same list in a field. submitRate uses that field to turn the spinner position into a
 * category id. The presenter reports back through rateSubmitted or rateError.
 */
package focus.on.greekyachtingguide.ui.rates;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.Filters;
import focus.on.greekyachtingguide.model.Translations;
import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.util.General;
import focus.on.greekyachtingguide.view.adapters.CustomSpinnerAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Form for rating the venue in one of the bundled rating categories. A stored rating closes the
 * screen with RESULT_OK; back closes it with RESULT_CANCELED.
 */
public class SubmitRateActivity extends AppCompatActivity implements RatesView.View {

    @BindView(R.id.toolbarBackBtn)
    ImageView toolbarBackBtn;
    @BindView(R.id.toolbarBackTitle)
    TextView toolbarBackTitle;
    @BindView(R.id.layoutToolbarBack)
    RelativeLayout layoutToolbarBack;
    @BindView(R.id.editRateName)
    AppCompatEditText editRateName;
    @BindView(R.id.spinnerRateSortBy)
    Spinner spinnerRateSortBy;
    @BindView(R.id.editRateDescr)
    AppCompatEditText editRateDescr;
    @BindView(R.id.ratingBarAverage)
    MaterialRatingBar ratingBarAverage;
    @BindView(R.id.btnContactSubmit)
    Button btnContactSubmit;
    @BindView(R.id.editRateEmail)
    AppCompatEditText editRateEmail;
    @Inject
    InitRepo initRepo;
    @Inject
    TranslationsRepo translationsRepo;
    @Inject
    RatesPresenter ratesPresenter;

    /**
     * The same list the spinner adapter shows. Position n in the spinner maps to
     * rateCategories.get(n), so the two must stay in step.
     */
    private ArrayList<Filters> rateCategories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, so the repositories exist before setUpView
        // runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_rate);
        ButterKnife.bind(this);
        setUpView();
    }

    private void setUpView() {
        Translations.TranslationBean translation = translationsRepo.getTranslations().getTranslation();
        General.setMainBackBtnToolbar(getWindow().getDecorView().getRootView(), initRepo, translation.getSubmit_rate_title());
        btnContactSubmit.setText(translation.getSubmit_btn());
        // The field is assigned before the adapter is built, so the spinner and submitRate read
        // the same list.
        rateCategories = initRepo.getRateCategories();
        spinnerRateSortBy.setAdapter(new CustomSpinnerAdapter(this, R.layout.layout_custom_spinner, rateCategories));
    }

    @OnClick({R.id.toolbarBackBtn, R.id.btnContactSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackBtn:
                finish();
                break;
            case R.id.btnContactSubmit:
                submitRate();
                break;
        }
    }

    /**
     * Name, email, text and at least one star are required. Every missing one shows its error and
     * then nothing is sent. Errors of an earlier try are cleared first.
     */
    private void submitRate() {
        // Errors are set on the edit texts themselves, since this layout binds no TextInputLayout.
        editRateName.setError(null);
        editRateEmail.setError(null);
        editRateDescr.setError(null);

        String name = editRateName.getText().toString().trim();
        String email = editRateEmail.getText().toString().trim();
        String text = editRateDescr.getText().toString().trim();

        Translations.TranslationBean translation = translationsRepo.getTranslations().getTranslation();
        boolean valid = true;
        if (name.isEmpty()) {
            editRateName.setError(translation.getRequired_field());
            valid = false;
        }
        if (email.isEmpty()) {
            editRateEmail.setError(translation.getRequired_field());
            valid = false;
        }
        if (text.isEmpty()) {
            editRateDescr.setError(translation.getRequired_field());
            valid = false;
        }
        // A rating of 0 means no star was picked. The rating bar has no error slot, so a toast
        // reports it instead.
        if (ratingBarAverage.getRating() == 0) {
            Toast.makeText(this, translation.getRate_stars_required(), Toast.LENGTH_LONG).show();
            valid = false;
        }
        if (!valid) {
            return;
        }

        // The category is looked up by position in the list the adapter shows: CustomSpinnerAdapter
        // keeps its own list, so the spinner's getSelectedItem() has nothing to return.
        int categoryId = rateCategories.get(spinnerRateSortBy.getSelectedItemPosition()).getId();
        // The float rating is truncated by the cast, so 4.0 becomes 4 and a half-star value such
        // as 3.5 would go out as 3.
        ratesPresenter.submitRate(name, email, text, (int) ratingBarAverage.getRating(), categoryId);
    }

    @Override
    public void rateSubmitted() {
        // RESULT_OK is set before finish so that the caller sees it.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The form stays as it is, so the user can try again.
     */
    @Override
    public void rateError(int errCode, String errMsg) {
        // Only the message is shown; errCode is not used.
        Toast.makeText(this, errMsg, Toast.LENGTH_LONG).show();
    }
}
