/*
 * Shows the signed-out home screen: a title bar that opens a language picker when tapped, a list
 * of news and events, and two buttons that open login or registration in a new activity. The view
 * is inflated once and cached in savedView, so initView, bindData and bindEvent run only on the
 * first onCreateView. Each onResume and each pull-to-refresh queues a GetGuestHomeScreenJob. Its
 * GetGuestHomeScreenResponse comes back through onEventMainThread, which either replaces the news
 * and event lists held by the adapter or shows the error as a toast.
 */
package com.dortero.main.home.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.LMLogoClickedEvent;
import com.dortero.main.home.adapter.GuestHomeIndexAdapter;
import com.dortero.main.infrastructure.job.GetGuestHomeScreenJob;
import com.dortero.main.infrastructure.response.GetGuestHomeScreenResponse;
import com.dortero.main.login.MemberLoginFragment;

import hk.com.elsafen.baselibrary.DataSingleton;

import java.util.ArrayList;
import java.util.List;

public class GuestHomeFragment extends DorteroFragment {
    GuestHomeIndexAdapter guestHomeIndexAdapter;
    View toolbar;
    ViewGroup toolbarFrame;
    /**
     * Held as fields and refilled in place on each successful response, so the adapter is always
     * given the same two list objects.
     */
    List<WebsiteNewsView> newsList = new ArrayList<>();
    List<EventInfoView> eventList = new ArrayList<>();
    /**
     * Position chosen in the language dialog; the confirm handler maps 0, 1 and 2 to English,
     * Traditional Chinese and Simplified Chinese.
     */
    public int selectLangPos = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // Reuses the view built on an earlier call, so the toolbar is not added to the frame a
        // second time and the listeners are not bound again; savedView is inherited from the base
        // fragment.
        if(savedView != null)
        {
            view = savedView;
        }
        else {
            retrieveArgments();
            view = inflater.inflate(R.layout.member_guest_home, container, false);
            // The returned toolbar is cast to SimpleTitleBar below, so any other view type would
            // throw ClassCastException at those casts.
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.guest_home_welcome));
            ((SimpleTitleBar) toolbar).setRightButtonVisible(ContextCompat.getDrawable(getContext(), R.drawable.common_language));
            initView(view);
            bindData();
            bindEvent();
            // Caching the view here is what makes the branch above skip all setup on later calls.
            savedView = view;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one, so the list is refreshed after
        // returning from login or registration.
        requestGuestHomeScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    private void initView(View view)
    {
        rvGuestHome = view.findViewById(R.id.rv_guest_home);
        llAction = view.findViewById(R.id.ll_action);
        btNegative = view.findViewById(R.id.bt_negative);
        btPositive = view.findViewById(R.id.bt_positive);
        vSwipeRefresh = view.findViewById(R.id.v_swipe_refresh);
    }
    private void bindData()
    {
        // The adapter is created, attached and given a layout manager only once; if it already
        // exists, a redraw is requested instead.
        if(guestHomeIndexAdapter == null) {
            rvGuestHome.setLayoutManager(new LinearLayoutManager(getContext()));
            guestHomeIndexAdapter = new GuestHomeIndexAdapter(getActivity());
            rvGuestHome.setAdapter(guestHomeIndexAdapter);
        }
        else
        {
            guestHomeIndexAdapter.notifyDataSetChanged();
        }
    }
    private void bindEvent()
    {
        ((SimpleTitleBar) toolbar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set on the whole title bar, so a tap anywhere on it opens the
                // picker.
                showSelectLanguageDialog();
            }
        });
        btPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login opens as a new activity with no arguments.
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new MemberLoginFragment(), null);
            }
        });
        btNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               MemberRegistrationLoginInfoFragment memberRegistrationLoginInfoFragment =  MemberRegistrationLoginInfoFragment.newInstance();
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(memberRegistrationLoginInfoFragment, null);
            }
        });
        vSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sends the same request as onResume; the spinner keeps running until the response
                // handler calls setRefreshing(false).
                requestGuestHomeScreen();
            }
        });
    }

    private void requestGuestHomeScreen()
    {
        GetGuestHomeScreenJob getGuestHomeScreenJob = new GetGuestHomeScreenJob();
        // The job runs off the main thread; its result reaches this fragment as a
        // GetGuestHomeScreenResponse event, not as a return value.
        jobManager.addJobInBackground(getGuestHomeScreenJob);
    }

    public void onEventMainThread(LMLogoClickedEvent event)
    {
        // Handles the logo-tap event by opening a fixed homepage URL through showUrl.
        showUrl(getActivity(), "https://homepage.example/");
    }


    public void onEventMainThread(GetGuestHomeScreenResponse response)
    {
        // The progress dialog and the refresh spinner are both cleared before success is checked,
        // so a failed request also ends the loading state.
        DorteroCommonFunction.cancelProgressDialog(getContext());
        vSwipeRefresh.setRefreshing(false);
        if(response.getsuccess()) {
            // The lists are cleared before addAll, so a refresh replaces the old items instead of
            // adding to them: 3 old news items followed by a response with 2 leaves 2, not 5.
            newsList.clear();
            eventList.clear();
            newsList.addAll(response.getnews_list());
            eventList.addAll(response.getevent_list());
            guestHomeIndexAdapter.setNewsList(newsList);
            guestHomeIndexAdapter.setEventList(eventList);
        }
        else
        {
            // The server's error text appears as a short toast, and the previously loaded lists
            // stay on screen.
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }


    private void retrieveArgments()
    {

    }


    private void showSelectLanguageDialog()
    {
        // Starts from the last chosen position; the switch below overwrites it when the current
        // system language is one of the three handled ones.
        int checkedItem = selectLangPos;

        String items[] = getLanguages();

        // Pre-selects the language in use. For example, TRADITIONAL_CHINESE sets both checkedItem
        // and selectLangPos to 1; any other value keeps the previous selectLangPos.
        DataSingleton.SYS_LANGUAGE sysLanguage = DorteroCommonFunction.getSysLanguageByLanguage();
        switch (sysLanguage)
        {
            case ENGLISH:
                checkedItem = selectLangPos = 0;
                break;
            case TRADITIONAL_CHINESE:
                checkedItem = selectLangPos = 1;
                break;
            case SIMPLE_CHINESE:
                checkedItem = selectLangPos = 2;
                break;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);
        alertDialog.setTitle(getString(R.string.change_language_title));
        alertDialog.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only records the tapped row; the language changes only when confirm is pressed.
                selectLangPos = which;

            }
        });
        alertDialog.setPositiveButton(getString(R.string.dortero_common_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Applies the recorded position through changeLanguage; a position outside 0 to 2
                // changes nothing, and the dialog is still dismissed.
                switch (selectLangPos)
                {
                    case 0:
                        DorteroCommonFunction.changeLanguage(getActivity(), DataSingleton.SYS_LANGUAGE.ENGLISH);
                        break;
                    case 1:
                        DorteroCommonFunction.changeLanguage(getActivity(), DataSingleton.SYS_LANGUAGE.TRADITIONAL_CHINESE);
                        break;
                    case 2:
                        DorteroCommonFunction.changeLanguage(getActivity(), DataSingleton.SYS_LANGUAGE.SIMPLE_CHINESE);
                        break;
                }

                dialog.dismiss();
            }
        });
        alertDialog.setNegativeButton(getString(R.string.dortero_common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel leaves the language unchanged, but selectLangPos keeps the last tapped
                // row until the next open resets it from the system language.
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }
    /**
     * View references filled by initView; they point into the cached savedView, so they stay valid
     * on every later onCreateView.
     */
    private RecyclerView rvGuestHome;
    private LinearLayout llAction;
    private Button btNegative;
    private Button btPositive;
    private SwipeRefreshLayout vSwipeRefresh;


}
