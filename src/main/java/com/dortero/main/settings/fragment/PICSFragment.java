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
import com.dortero.main.infrastructure.job.GetPersonalInformationCollectionStatementJob;
import com.dortero.main.infrastructure.response.GetPersonalInformationCollectionStatementResponse;

/**
 * Settings screen that shows the personal information collection statement from the server, read only.
 */
public class PICSFragment extends DorteroFragment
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
      ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.settings_pics));

      tvContent = savedView.findViewById(R.id.tv_content);

      DorteroCommonFunction.showProgressDialog(getContext());
      jobManager.addJobInBackground(new GetPersonalInformationCollectionStatementJob());
    }

    return savedView;
  }

  public void onEventMainThread(GetPersonalInformationCollectionStatementResponse response)
  {
    DorteroCommonFunction.cancelProgressDialog(getContext());

    if (response.getsuccess())
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
      {
        tvContent.setText(Html.fromHtml(response.getcontent(), Html.FROM_HTML_MODE_COMPACT));
      }
      else
      {
        tvContent.setText(Html.fromHtml(response.getcontent()));
      }
    }
    else
    {
      Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
    }
  }
}
