/*
 * Shows a bottom sheet that lists choices from a SingleChoiceBottomDialogInfo. newInstance passes
 * the info as JSON in the arguments, and onCreateView restores it before building the list. The
 * adapter gets the item list and the dialog id. Cancelling the sheet posts a Cancel event carrying
 * that id, so listeners can tell which dialog closed without a choice.
 */
package com.dortero.main.common.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.common.adapter.SingleChoiceBottomDialogAdapter;
import com.dortero.main.common.eventbus.SingleChoiceBottomDialogEvent;
import com.dortero.main.common.model.SingleChoiceBottomDialogInfo;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class SingleChoiceBottomDialogFragment extends BaseBottomSheetDialogFragment {

    private static final String INFO_KEY = "singleChoiceBottomDialogInfo";
    SingleChoiceBottomDialogInfo info;
    SingleChoiceBottomDialogAdapter singleChoiceBottomDialogAdapter;
    private ImageView ivDialogClose;
    private TextView tvTitle;
    private View vSeparator;
    private RecyclerView rvChoice;


    /**
     * The info is stored as a JSON string in the arguments, so it is still there when the fragment
     * is recreated; retrieveArguments reads it back.
     */
    public static SingleChoiceBottomDialogFragment newInstance(SingleChoiceBottomDialogInfo info) {
        SingleChoiceBottomDialogFragment fragment = new SingleChoiceBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INFO_KEY, CommonFunction.toJson(info));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Arguments must be read first because bindData dereferences info.
        retrieveArguments();
        View view = inflater.inflate(R.layout.dialog_single_choice_bottom, container, false);
        initView(view);
        bindData();
        bindEvent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only a cancel, such as a back press or an outside tap, reaches here; the close button's
        // dismiss() posts nothing. The choice is null because none was made.
        InjectionSingleton.getEventBus().post(new SingleChoiceBottomDialogEvent(info.getId(), null, SingleChoiceBottomDialogEvent.EventType.Cancel));
        super.onCancel(dialog);
    }

    private void retrieveArguments() {
        if (getArguments() != null) {
            info = CommonFunction.fromJson(getArguments().getString(INFO_KEY), SingleChoiceBottomDialogInfo.class);
        }
    }

    private void initView(View view) {
        ivDialogClose = (ImageView) view.findViewById(R.id.iv_dialog_close);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        vSeparator = view.findViewById(R.id.v_separator);
        rvChoice = (RecyclerView) view.findViewById(R.id.rv_choice);
    }

    private void bindData() {
        // The adapter is created once per fragment instance; later calls only refresh it.
        if (singleChoiceBottomDialogAdapter == null) {
            rvChoice.setLayoutManager(new LinearLayoutManager(getContext()));
            singleChoiceBottomDialogAdapter = new SingleChoiceBottomDialogAdapter(getActivity(), info.getItemList(), info.getId());
            rvChoice.setAdapter(singleChoiceBottomDialogAdapter);
        } else {
            singleChoiceBottomDialogAdapter.notifyDataSetChanged();
        }
        // A null title keeps whatever text the layout defines.
        if (info.getTitle() != null) {
            tvTitle.setText(info.getTitle());
        }
    }

    private void bindEvent() {
        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getTheme() {
        return (R.style.Theme_SingleChoiceDialog);
    }

    public void onEventMainThread(SingleChoiceBottomDialogEvent event) {

    }

}
