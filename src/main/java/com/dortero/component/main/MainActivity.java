/*
 * Builds a showcase screen that fills a set of common form views with fixed sample data, and adds
 * a side drawer and a two-tab pager. onCreate runs initView, bindData and bindEvent in that order.
 * The activity is also the drag-start listener for the rank list and hands each drag to the
 * ItemTouchHelper built in bindData. It is the navigation listener too, and closes the drawer on
 * any pick. While started, it is registered on the default EventBus, where input-field events
 * replace the stored input info.
 */
package com.dortero.component.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dortero.component.R;
import com.dortero.component.common.adapter.CommonRankAdapter;
import com.dortero.component.common.adapter.NavTabAdapter;
import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.fragment.TestOneFragment;
import com.dortero.component.common.fragment.TestTwoFragment;
import com.dortero.component.common.model.CheckBoxItemInfo;
import com.dortero.component.common.model.CheckBoxListInfo;
import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.model.DropDownInfo;
import com.dortero.component.common.model.PasswordInputInfo;
import com.dortero.component.common.model.RadioButtonItemInfo;
import com.dortero.component.common.model.RadioButtonListInfo;
import com.dortero.component.common.model.SeekBarInfo;
import com.dortero.component.common.model.SegmentedControlInfo;
import com.dortero.component.common.utility.RankItemTouchHelperCallback;
import com.dortero.component.common.view.BorderButtonView;
import com.dortero.component.common.view.CheckBoxListView;
import com.dortero.component.common.view.DropDownView;
import com.dortero.component.common.view.InputFieldView;
import com.dortero.component.common.view.PasswordFieldView;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.common.view.RadioButtonListView;
import com.dortero.component.common.view.SectionHeaderView;
import com.dortero.component.common.view.SeekBarView;
import com.dortero.component.common.view.SegmentedControlView;
import com.dortero.component.registration.view.VerificationCode6DigitView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity implements CommonRankAdapter.OnDragStartListener, NavigationView.OnNavigationItemSelectedListener {
    private PrimaryButtonView primaryButton;
    private BorderButtonView vBorderButton;
    private DropDownView vDropdown;
    private RadioButtonListView vRadioButtonList;
    private CheckBoxListView vCheckboxList;
    private SeekBarView vSeekbar;
    private RecyclerView rvRank;
    private SegmentedControlView vSegmentedControl;
    private SectionHeaderView vSectionHeader;
    private VerificationCode6DigitView vVerificationCode;
    private DrawerLayout drawerLayout;
    private NavigationView navView;
    private TabLayout navTabLayout;
    private ViewPager2 viewPager;
    private PasswordFieldView passwordField;
    private InputFieldView inputField;
    private ImageView ivMenu;
    ConstraintLayout clNavHeaderNotification;
    DataInputInfo inputFieldInfo;
    PasswordInputInfo passwordInputInfo;
    DropDownInfo dropDownInfo;
    RadioButtonListInfo radioButtonListInfo;
    CheckBoxListInfo checkBoxListInfo;
    SegmentedControlInfo segmentedControlInfo;
    SeekBarInfo seekBarInfo;
    NavTabAdapter navTabAdapter;
    /**
     * Option labels handed to the drop-down through DropDownInfo.
     */
    String[] dropDownItems = {"Type 1", "Type 2", "Type 3"};
    /**
     * Starts empty; bindData appends three generated items.
     */
    List<RadioButtonItemInfo> radioButtonItemInfoList = new ArrayList<>();
    List<CheckBoxItemInfo> checkBoxItemInfoList = new ArrayList<>();
    /**
     * Source for rankList. bindData wraps it with Arrays.asList, so the rank list is a fixed-size
     * view backed by this array.
     */
    String[] rankArray = {"Object 1", "Object 2", "Object 3", "Object 4", "Object 5"};
    List<String> rankList = new ArrayList<>();
    CommonRankAdapter commonRankAdapter;
    /**
     * Built in bindData; onDragStarted relies on it already existing.
     */
    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop, so onEventMainThread handlers get events only while
        // the activity is started. EventBus finds these handlers by their method name and delivers
        // to them on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initView must run first, because bindData and bindEvent use the fields it assigns and
        // would throw NullPointerException otherwise.
        initView();
        bindData();
        bindEvent();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        inputField = findViewById(R.id.input_field);
        passwordField = findViewById(R.id.password_field);
        primaryButton = findViewById(R.id.primary_button);
        vBorderButton = findViewById(R.id.v_border_button);
        vDropdown = findViewById(R.id.v_dropdown);
        vRadioButtonList = findViewById(R.id.v_radio_button_list);
        vCheckboxList = findViewById(R.id.v_checkbox_list);
        vSeekbar = findViewById(R.id.v_seekbar);
        rvRank = findViewById(R.id.rv_rank);
        vSegmentedControl = findViewById(R.id.v_segmented_control);
        vSectionHeader = findViewById(R.id.v_section_header);
        vVerificationCode = findViewById(R.id.v_verification_code);

        drawerLayout = findViewById(R.id.drawer_layout);
        navView = findViewById(R.id.nav_view);
        // The notification block sits in the navigation view's first header, so the lookup is done
        // there. The drawer layout needs a header at index 0 for this to return a view.
        clNavHeaderNotification = navView.getHeaderView(0).findViewById(R.id.cl_notification);
        navTabLayout = findViewById(R.id.tab_nav);
        viewPager = findViewById(R.id.view_pager);
        ivMenu = findViewById(R.id.iv_menu);
    }

    private void bindData() {
        navView.setNavigationItemSelectedListener(this);

        vSectionHeader.setTitle("Basic Info");
        vSectionHeader.setDesc("Additional Info: Welcome to DorteRo. Please fill in your basic info for registration.");

        inputFieldInfo = new DataInputInfo();
        inputFieldInfo.setTitle("Email");
        inputFieldInfo.setHints("name@domain.com");
        inputFieldInfo.setError(false);
        inputFieldInfo.setEnabled(true);
        inputFieldInfo.setShowLocalizationView(true);
        inputField.setInfo(inputFieldInfo);

        passwordInputInfo = new PasswordInputInfo();
        passwordInputInfo.setTitle("Password");
        passwordField.setInfo(passwordInputInfo);

        primaryButton.setTitle("Primary Button");

        vBorderButton.setTitle("Edit Profile");
        Drawable leftDrawable = ContextCompat.getDrawable(this, R.drawable.common_edit);
        vBorderButton.setLeftIcon(leftDrawable);

        dropDownInfo = new DropDownInfo("Guest Type", dropDownItems, "", DropDownView.DropDownStatus.Activated);
        dropDownInfo.setError(getString(R.string.common_dropdown_error));
        vDropdown.setInfo(dropDownInfo);

        // Builds three radio items labelled Option_0, Option_1 and Option_2 as i runs 0 to 2.
        // View.generateViewId gives each one an ID that will not clash with IDs from R.id.
        for (int i = 0; i < 3; i++) {
            RadioButtonItemInfo itemInfo = new RadioButtonItemInfo("Option_" + i, false, "");
            itemInfo.setViewID(View.generateViewId());
            radioButtonItemInfoList.add(itemInfo);
        }
        radioButtonListInfo = new RadioButtonListInfo(radioButtonItemInfoList);
        radioButtonListInfo.setAllowManualOption(true);
        vRadioButtonList.setInfo(radioButtonListInfo);

        // Builds the same three labels for the checkbox list, each with its own generated ID. The
        // list itself also gets a generated ID below.
        for (int i = 0; i < 3; i++) {
            CheckBoxItemInfo itemInfo = new CheckBoxItemInfo("Option_" + i, "", false);
            itemInfo.setViewId(View.generateViewId());
            checkBoxItemInfoList.add(itemInfo);
        }
        checkBoxListInfo = new CheckBoxListInfo(checkBoxItemInfoList);
        checkBoxListInfo.setId(View.generateViewId());
        vCheckboxList.setInfo(checkBoxListInfo);

        seekBarInfo = new SeekBarInfo("Mark", new ArrayList<>(), new ArrayList<>(), -1);
        seekBarInfo.setKey("Mark");
        vSeekbar.setInfo(seekBarInfo);

        // Replaces the empty ArrayList from the field initializer. The result supports set, but
        // add or remove would throw UnsupportedOperationException.
        rankList = Arrays.asList(rankArray);
        // The first bind creates the layout manager, the adapter and the drag helper. The activity
        // is passed as the adapter's drag-start listener so that onDragStarted can route drags to
        // mItemTouchHelper. If an adapter already exists, the list is only refreshed.
        if (commonRankAdapter == null) {
            rvRank.setLayoutManager(new LinearLayoutManager(this));
            commonRankAdapter = new CommonRankAdapter(this, rankList, this);
            rvRank.setAdapter(commonRankAdapter);
            ItemTouchHelper.Callback callback = new RankItemTouchHelperCallback(commonRankAdapter, true);
            mItemTouchHelper = new ItemTouchHelper(callback);
            // Attaching installs the helper's touch handling on rvRank; startDrag in onDragStarted
            // works only after this.
            mItemTouchHelper.attachToRecyclerView(rvRank);
        } else {
            commonRankAdapter.notifyDataSetChanged();
        }

        segmentedControlInfo = new SegmentedControlInfo("Left", "Middle", "Right");
        vSegmentedControl.setInfo(segmentedControlInfo);

        // Tab
        navTabAdapter = new NavTabAdapter(this, this);
        // Fragments are added in this order, so TestOneFragment is page 0 and TestTwoFragment is
        // page 1, and the mediator below labels them by those positions.
        navTabAdapter.addFragment(new TestOneFragment());
        navTabAdapter.addFragment(new TestTwoFragment());
        viewPager.setAdapter(navTabAdapter);

        // attach must come after setAdapter, because TabLayoutMediator throws
        // IllegalStateException when the ViewPager2 has no adapter. It then creates one tab per
        // page and calls this lambda for each. Positions 0 and 1 get labels from string resources;
        // any other position keeps no text.
        new TabLayoutMediator(navTabLayout, viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText(getString(R.string.home_navigation_member_items));
                    break;
                case 1:
                    tab.setText(getString(R.string.home_navigation_my_items));
                    break;
                default:
                    break;
            }
        }).attach();
    }

    private void bindEvent() {
        // Tapping the notification block in the drawer header closes the drawer from the start
        // edge; the menu icon below opens that same drawer.
        clNavHeaderNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    public void onEventMainThread(PrimaryButtonEvent event) {
    }


    /**
     * Replaces the stored info reference with the one the event carries. The input view is not
     * re-bound here, so only later readers of inputFieldInfo see the change.
     */
    public void onEventMainThread(InputFieldEvent event) {
        inputFieldInfo = event.getInfo();
    }

    @Override
    public void onDragStarted(RecyclerView.ViewHolder holder) {
        // Hands the holder to the ItemTouchHelper so dragging starts at once. The adapter calls
        // this through the OnDragStartListener passed to it in bindData.
        mItemTouchHelper.startDrag(holder);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Any menu item closes the drawer; returning true tells NavigationView to show the item as
        // selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
