/*
 * Custom header that shows a member's name, full name, member type, join date, member code and a
 * QR code image. The constructor inflates the layout and finds every child view before bindEvent
 * attaches the edit-area handler, which posts a ProfileEditClickEvent with the current member info
 * on the default EventBus. setInfo stores the data and redraws everything through
 * updateViewByInfo. The QR bitmap is built off the main thread by a generateQRCode task, and its
 * reference is kept so the next update can cancel it.
 */
package com.dortero.main.profile.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.component.profile.model.ProfileHeaderInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.profile.eventbus.ProfileEditClickEvent;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class ProfileHeaderView extends ConstraintLayout {

    private TextView tvDot;
    private TextView tvFullName;
    private TextView tvMemberType;
    private TextView tvName;
    private TextView tvJoinDate;
    private TextView tvMemberId;
    private TextView tvMemberCode;
    private ImageView ivQrCode;
    /**
     * Task that is currently producing the QR image; it is null when there was no QR content to
     * draw.
     */
    private generateQRCode qrCodeTask;

    Context context;
    ProfileHeaderInfo info;

    private ConstraintLayout clEditProfile;

    /**
     * Order matters: initView must run first because bindEvent needs clEditProfile to have been
     * found.
     */
    public ProfileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    /**
     * May be called again with new data; each call reruns the whole view update.
     */
    public void setInfo( ProfileHeaderInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.profile_header, this);
        tvName = findViewById(R.id.tv_name);
        tvJoinDate = findViewById(R.id.tv_join_date);
        ivQrCode = findViewById(R.id.iv_qr_code);
        tvMemberId = findViewById(R.id.tv_member_id);
        clEditProfile = findViewById(R.id.cl_edit_profile);
        tvMemberCode = findViewById(R.id.tv_member_code);
        tvMemberType = findViewById(R.id.tv_member_type);
        tvDot = findViewById(R.id.tv_dot);
        tvFullName = findViewById(R.id.tv_full_name);
    }

    private void bindData(){

    }

    private void bindEvent(){
        clEditProfile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // info is read at click time, so the event carries whatever setInfo stored last.
                EventBus.getDefault().post(new ProfileEditClickEvent(info.getHubMemberInfoView()));
            }
        });
    }

    private void updateViewByInfo(){
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();

        if (info.getName() != null)
            tvName.setText(info.getName());

        // Joins the Chinese and English names with a single space, skipping any that are null or
        // empty. Chinese "A" with English "B" gives "A B", only "B" gives "B", and neither gives
        // an empty string that hides the view. Without member info the full-name view keeps its
        // previous state.
        if (info.getHubMemberInfoView() != null){
            String fullName = "";
            if (info.getHubMemberInfoView().getchinese_name() != null && !info.getHubMemberInfoView().getchinese_name().isEmpty()){
                fullName = fullName.concat(info.getHubMemberInfoView().getchinese_name());

            }
            if (info.getHubMemberInfoView().getenglish_name() != null && !info.getHubMemberInfoView().getenglish_name().isEmpty()) {
                if (!fullName.isEmpty())
                    fullName = fullName.concat(" ");
                fullName = fullName.concat(info.getHubMemberInfoView().getenglish_name());
            }

            tvFullName.setText(fullName);
            tvFullName.setVisibility(fullName.isEmpty()?GONE:VISIBLE);
        }

        // Chooses the member-type label by comparing the locale by reference. English and
        // Traditional Chinese have their own branches, every other locale uses the simplified
        // label, and a null label becomes an empty string.
        if (info.getHubMemberInfoView() != null && info.getHubMemberInfoView().getmember_type() != null){
            if ( currentLocale == DorteroDataSingleton.getInstance().EnglishLocale){
                tvMemberType.setText(info.getHubMemberInfoView()
                        .getmember_type().getdisplay_name_en()==null?""
                        :info.getHubMemberInfoView()
                        .getmember_type().getdisplay_name_en());
            }
            else if ( currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale){
                tvMemberType.setText(info.getHubMemberInfoView()
                        .getmember_type().getdisplay_name_tc()==null?""
                        :info.getHubMemberInfoView()
                        .getmember_type().getdisplay_name_tc());
            }
            else {     //SimplifiedChineseLocale
                tvMemberType.setText(info.getHubMemberInfoView()
                        .getmember_type().getdisplay_name_sc()==null?""
                        :info.getHubMemberInfoView()
                        .getmember_type().getdisplay_name_sc());
            }
        }

        // "N/A" replaces a null or empty member code and is used for both the code view and the
        // member-id string. The QR helper below instead receives the raw member code, or an empty
        // string when there is no member info.
        String memberCode = "N/A";
        if (info.getHubMemberInfoView() != null
                && info.getHubMemberInfoView().getmember_code() != null
                && !info.getHubMemberInfoView().getmember_code().isEmpty()){
            memberCode = info.getHubMemberInfoView().getmember_code();
        }
        tvMemberCode.setText(memberCode);
        tvJoinDate.setText(context.getString(R.string.profile_join_date,info.getJoinedDate()));
        tvMemberId.setText(context.getString(R.string.profile_member_id,memberCode));



        String memberQRCodeStr = DorteroCommonFunction.getMemberQRCodeStr(context, info.getQrcode(), info.getHubMemberInfoView() != null ? info.getHubMemberInfoView().getmember_code() : "");
        // Cancelling with false lets a running generation finish, but AsyncTask then skips
        // onPostExecute, so a bitmap made for older data cannot overwrite the current one.
        if (qrCodeTask != null)
            qrCodeTask.cancel(false);
        // When there is no QR content, the bitmap is cleared and the background is painted white.
        if (memberQRCodeStr == null || memberQRCodeStr.isEmpty()){
            qrCodeTask = null;
            ivQrCode.setImageBitmap(null);
            ivQrCode.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }
        else{
            qrCodeTask = new generateQRCode();
            qrCodeTask.execute(memberQRCodeStr);
        }

    }

    /**
     * Generates the QR bitmap for args[0] on a background thread and sets it on ivQrCode on the
     * main thread.
     */
    private class generateQRCode extends AsyncTask<String, String, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... args) {
            return DorteroCommonFunction.generateQRCode(args[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            ivQrCode.setImageBitmap(result);
        }
    }
}
