/*
 * Collects a new delivery address in a form, checks the required fields and hands the values, with
 * the signed-in user's stored email and token, to the injected presenter. onCreate injects the
 * fields, inflates the layout, binds the views and then styles the toolbar and button from the
 * translations. Clicks go through onViewClicked either to finish or to submitAddress. The
 * presenter answers through addressCreated or addressError, which this activity implements as the
 * View side of the contract.
 */
package focus.on.greekyachtingguide.ui.order;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.Translations;
import focus.on.greekyachtingguide.repositories.InitRepo;
import focus.on.greekyachtingguide.repositories.TranslationsRepo;
import focus.on.greekyachtingguide.repositories.UserRepo;
import focus.on.greekyachtingguide.util.General;

import javax.inject.Inject;

/**
 * Form for a new delivery address of the signed-in user. A stored address closes the screen with
 * RESULT_OK; back closes it with RESULT_CANCELED.
 */
public class OrderCreateAddressActivity extends AppCompatActivity implements OrderAddressesView.View {

    @BindView(R.id.toolbarBackBtn)
    ImageView toolbarBackBtn;
    @BindView(R.id.toolbarBackTitle)
    TextView toolbarBackTitle;
    @BindView(R.id.layoutToolbarBack)
    RelativeLayout layoutToolbarBack;
    @BindView(R.id.editTextAddressName)
    AppCompatEditText editTextAddressName;
    @BindView(R.id.txtInputLayoutAddressName)
    TextInputLayout txtInputLayoutAddressName;
    @BindView(R.id.editTextAddressFloor)
    AppCompatEditText editTextAddressFloor;
    @BindView(R.id.txtInputLayoutAddressFloor)
    TextInputLayout txtInputLayoutAddressFloor;
    @BindView(R.id.editTextAddressBell)
    AppCompatEditText editTextAddressBell;
    @BindView(R.id.txtInputLayoutAddressBell)
    TextInputLayout txtInputLayoutAddressBell;
    @BindView(R.id.editTextOrderAddress)
    AppCompatEditText editTextOrderAddress;
    @BindView(R.id.txtInputLayoutOrderAddress)
    TextInputLayout txtInputLayoutOrderAddress;
    @BindView(R.id.imgPinAddress)
    ImageView imgPinAddress;
    @BindView(R.id.editTextOrderComment)
    AppCompatEditText editTextOrderComment;
    @BindView(R.id.txtInputLayoutOrderComment)
    TextInputLayout txtInputLayoutOrderComment;
    @BindView(R.id.layoutOrderAddressAndComment)
    ConstraintLayout layoutOrderAddressAndComment;
    @BindView(R.id.btnSubmitAddress)
    Button btnSubmitAddress;
    @Inject
    InitRepo initRepo;
    @Inject
    TranslationsRepo translationsRepo;
    @Inject
    UserRepo userRepo;
    @Inject
    OrderAddressesPresenter orderAddressesPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the repositories and presenter are set before
        // anything the framework restores there can reach them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_create_address);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and it must precede setUpView, which writes to btnSubmitAddress.
        ButterKnife.bind(this);
        setUpView();
    }

    private void setUpView() {
        Translations.TranslationBean translation = translationsRepo.getTranslations().getTranslation();
        // The helper finds the toolbar views by id under the decor root, so this layout has to
        // include layoutToolbarBack, toolbarBackTitle and toolbarBackBtn.
        General.setMainBackBtnToolbar(getWindow().getDecorView().getRootView(), initRepo, translation.getAdd_address_title());
        btnSubmitAddress.setText(translation.getSubmit_btn());
    }

    @OnClick({R.id.toolbarBackBtn, R.id.btnSubmitAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackBtn:
                finish();
                break;
            case R.id.btnSubmitAddress:
                submitAddress();
                break;
        }
    }

    /**
     * Name and address are required: an empty one gets the translated error under its field and
     * nothing is sent. Errors of an earlier try are cleared first.
     */
    private void submitAddress() {
        txtInputLayoutAddressName.setError(null);
        txtInputLayoutOrderAddress.setError(null);

        // Trimming makes a whitespace-only entry count as empty: a name of "   " becomes "" and
        // gets the required error.
        String name = editTextAddressName.getText().toString().trim();
        String floor = editTextAddressFloor.getText().toString().trim();
        String bell = editTextAddressBell.getText().toString().trim();
        String address = editTextOrderAddress.getText().toString().trim();
        String comment = editTextOrderComment.getText().toString().trim();

        String requiredField = translationsRepo.getTranslations().getTranslation().getRequired_field();
        boolean valid = true;
        // Both checks run before the early return, so an empty name and an empty address show
        // their errors together in one try.
        if (name.isEmpty()) {
            txtInputLayoutAddressName.setError(requiredField);
            valid = false;
        }
        if (address.isEmpty()) {
            txtInputLayoutOrderAddress.setError(requiredField);
            valid = false;
        }
        if (!valid) {
            return;
        }

        // Floor, bell and comment are optional and go out as empty strings when left blank. The
        // email comes from the stored user data and the pass from the stored token.
        orderAddressesPresenter.createAddress(userRepo.getUserData().getUser_data().getEmail(), userRepo.getUserTokenPass(), name, floor, bell, address, comment);
    }

    @Override
    public void addressCreated() {
        // The result is set before finish so that the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The form stays as it is, so the user can try again.
     */
    @Override
    public void addressError(int errCode, String errMsg) {
        // Only the message is shown; errCode does not change what the user sees.
        Toast.makeText(this, errMsg, Toast.LENGTH_LONG).show();
    }
}
