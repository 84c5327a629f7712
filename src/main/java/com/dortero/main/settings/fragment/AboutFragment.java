/*
 * Builds the about screen by inflating a layout once, placing the shared fragment toolbar in its
 * frame and titling it, choosing two logo images to match the current locale, filling in the
 * version text, and opening a web page when the logo area is tapped. The finished view is kept in
 * savedView, so later calls to onCreateView hand back that same view rather than inflating again.
 * The lifecycle overrides only pass through to the superclass.
 */
package com.dortero.main.settings.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;

import java.util.Locale;

public class AboutFragment extends DorteroFragment
{
  View toolbar;
  ViewGroup toolbarFrame;

  private TextView tvName;
  private TextView tvApp;
  private TextView tvVersion;
  private TextView tvCopyRight;
  private ConstraintLayout clLogo;
  private ImageView ivJockyClub;
  private ImageView icCoCreated;

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View topView;

    // On a reused view the toolbar, data and click listener are not set up again, so each is added
    // only once per fragment instance.
    if (savedView != null)
    {
      topView = savedView;
    }
    else
    {
      retrieveArgments();

      topView = inflater.inflate(R.layout.worker_about, container, false);

      // Toolbar
      toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
      // The toolbar is added to this frame and then cast to SimpleTitleBar, so getFragmentToolbar
      // must return that type or the cast throws ClassCastException.
      toolbarFrame = (ViewGroup) topView.findViewById(R.id.fl_toolbar_frame);
      toolbarFrame.addView(toolbar);
      SimpleTitleBar simpleTitleBar;
      simpleTitleBar = (SimpleTitleBar) toolbar;
      simpleTitleBar.setTitleVisible(getString(R.string.settings_about));

      // The order matters: initView sets the view fields that bindData and bindEvent then use, so
      // running them first would hit null fields.
      initView(topView);
      bindData();
      bindEvent();

      // Keep the view
      savedView = topView;
    }

    return topView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onStart()
  {
    super.onStart();
  }

  @Override
  public void onResume()
  {
    super.onResume();
  }

  @Override
  public void onPause()
  {
    super.onPause();
  }

  @Override
  public void onStop()
  {
    super.onStop();
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }

  @Override
  public void onDetach()
  {
    super.onDetach();
  }

  private void retrieveArgments()
  {

  }

  /**
   * Every id must exist in the worker_about layout; a missing one leaves its field null, and
   * bindData or bindEvent would then fail on it.
   */
  private void initView(View topView) {
    tvName = (TextView) topView.findViewById(R.id.tv_name);
    tvApp = (TextView) topView.findViewById(R.id.tv_app);
    tvVersion = (TextView) topView.findViewById(R.id.tv_version);
    tvCopyRight = (TextView) topView.findViewById(R.id.tv_copy_right);
    clLogo = (ConstraintLayout) topView.findViewById(R.id.cl_logo);
    ivJockyClub = (ImageView) topView.findViewById(R.id.iv_jocky_club);
    icCoCreated = (ImageView) topView.findViewById(R.id.ic_co_created);
  }

  private void bindData() {
    Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();

    // The locales are compared with ==, so only the exact Locale objects held by
    // DorteroDataSingleton match. Any other locale, even an equal but separate object, falls
    // through to the _sc drawables.
    if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
      ivJockyClub.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_jocky_club_logo_en));
      icCoCreated.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_co_created_logo_en));
    } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
      ivJockyClub.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_jocky_club_logo_tc));
      icCoCreated.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_co_created_logo_tc));
    } else {
      ivJockyClub.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_jocky_club_logo_sc));
      icCoCreated.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_co_created_logo_sc));
    }

    // The version string is passed as the format argument of the settings_about_version resource.
    tvVersion.setText(getString(R.string.settings_about_version, "2.1.6"));
  }

  private void bindEvent() {
    // A tap anywhere in the logo container, not just on one image, opens the page through showUrl
    // with the hosting activity.
    clLogo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showUrl(getActivity(), "https://product-site.example/");
      }
    });
  }
}
