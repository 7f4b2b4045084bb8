/*
 * Shows each contact option as an icon on a rounded, coloured background. The holder builds the
 * background and the tap listener once, when it is created, and binding only loads the option's
 * image with Glide. Taps go to the OnItemClickListener, if one is set, with the holder's current
 * layout position, so the caller can look the option up in its own list.
 */
package focus.on.greekyachtingguide.view.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import focus.on.greekyachtingguide.App;
import focus.on.greekyachtingguide.R;
import focus.on.greekyachtingguide.model.ContactOptions;
import focus.on.greekyachtingguide.util.MyViews;

import java.util.List;

/**
 * Adapter for the contact options
 */
public class ContactOptionsAdapter extends RecyclerView.Adapter<ContactOptionsAdapter.MyViewHolder> {
    private List<ContactOptions> contactOptionsList;
    private OnItemClickListener itemListener;

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public ContactOptionsAdapter(List<ContactOptions> contactOptionsList) {
        this.contactOptionsList = contactOptionsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_contact_options, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Binding sets only the image; the background and listener set up by the holder stay as
        // they were created.
        ContactOptions contactOptions = contactOptionsList.get(position);
        Glide.with(App.getAppContext())
                .load(contactOptions.getImage())
                .into(holder.imgContactOption);

    }

    @Override
    public int getItemCount() {
        return contactOptionsList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout containerContactOption;
        RelativeLayout contactOptionBg;
        ImageView imgContactOption;


        MyViewHolder(View view) {
            super(view);

            containerContactOption = view.findViewById(R.id.containerContactOptions);
            contactOptionBg = view.findViewById(R.id.contactOptionBg);
            imgContactOption = view.findViewById(R.id.imgContactOption);

            // The background is a drawable with corner radius 10 filled with colorContactOptionBg;
            // it is built once per holder because it does not depend on the item.
            contactOptionBg.setBackground(MyViews.setRoundCornersWithColorAsBackground(10,
                    ContextCompat.getColor(App.getAppContext(), R.color.colorContactOptionBg)));

            containerContactOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so the reported index follows the
                    // row's current place in the list.
                    if (itemListener != null) {
                        itemListener.onItemClick(v, getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
