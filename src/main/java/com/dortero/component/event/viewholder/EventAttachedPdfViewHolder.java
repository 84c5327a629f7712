package com.dortero.component.event.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.FileDataInfo;
import com.dortero.component.event.eventbus.EventAttachedPDFEvent;

import de.greenrobot.event.EventBus;

/**
 * One attached PDF row. Taps are not handled here; they are posted to the default EventBus as an
 * EventAttachedPDFEvent that carries the bound FileDataInfo.
 */
public class EventAttachedPdfViewHolder extends RecyclerView.ViewHolder {

    //region View
    public final View mView;

    private TextView tvPdfName;

    private ConstraintLayout clPdf;

    private ConstraintLayout clSeparator;

    private ImageView ivRemove;
    //endregion

    public FileDataInfo mInfo;

    public EventAttachedPdfViewHolder(View view) {
        super(view);
        mView = view;

        initView();
    }

    private void initView() {
        tvPdfName = (TextView) mView.findViewById(R.id.tv_pdf_name);
        clPdf =(ConstraintLayout) mView.findViewById(R.id.cl_pdf);
        clSeparator =(ConstraintLayout) mView.findViewById(R.id.cl_separator);
        ivRemove = (ImageView) mView.findViewById(R.id.iv_remove);
    }

    public void onBind(Activity activity, FileDataInfo info, boolean showSeparator) {
        mInfo = info;

        if (info.getFileName() != null && ! info.getFileName().equals("")) {
            tvPdfName.setText(info.getFileName());
        } else {
            tvPdfName.setText("");
        }

        // GONE, not INVISIBLE, so a row without a separator takes no space for it.
        clSeparator.setVisibility(showSeparator ? View.VISIBLE : View.GONE);

        // The delete icon shows only when the item allows deletion. When hidden it takes no space.
        ivRemove.setVisibility(info.isAllowDelete() ? View.VISIBLE : View.GONE);

        // Listeners are replaced on every bind, so a recycled holder always posts the item it was
        // bound to last.
        clPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventAttachedPDFEvent(info, EventAttachedPDFEvent.EventType.View_Pdf));
            }
        });

        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventAttachedPDFEvent(info, EventAttachedPDFEvent.EventType.Delete_Pdf));
            }
        });

        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public String toString() {
        return "";
    }
}
