package com.dortero.main.settings.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;

/**
 * Settings screen that shows a statement from the server, read only. Each statement gives its
 * title and its request, and hands its answer to show.
 */
public abstract class StatementFragment extends DorteroFragment
{
  View toolbar;
  ViewGroup toolbarFrame;

  private TextView tvContent;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The view is built once and reused, so the statement is requested only on first creation.
    if (savedView == null)
    {
      savedView = inflater.inflate(R.layout.settings_statement, container, false);

      toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
      toolbarFrame = savedView.findViewById(R.id.fl_toolbar_frame);
      toolbarFrame.addView(toolbar);
      ((SimpleTitleBar) toolbar).setTitleVisible(getString(titleId()));

      tvContent = savedView.findViewById(R.id.tv_content);

      DorteroCommonFunction.showProgressDialog(getContext());
      request();
    }

    return savedView;
  }

  protected abstract int titleId();

  protected abstract void request();

  protected void show(boolean success, String content, String error)
  {
    DorteroCommonFunction.cancelProgressDialog(getContext());

    if (success)
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
      {
        tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
      }
      else
      {
        tvContent.setText(Html.fromHtml(content));
      }
    }
    else
    {
      Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }
  }
}
