package com.dortero.main.settings.fragment;

import com.dortero.main.R;
import com.dortero.main.infrastructure.job.GetCopyRightJob;
import com.dortero.main.infrastructure.response.GetCopyRightResponse;

/**
 * Settings screen that shows the copyright statement from the server, read only.
 */
public class CopyrightFragment extends StatementFragment
{
  @Override
  protected int titleId()
  {
    return R.string.settings_copyright;
  }

  @Override
  protected void request()
  {
    jobManager.addJobInBackground(new GetCopyRightJob());
  }

  /**
   * EventBus calls this on the main thread when a GetCopyRightResponse is posted and this fragment
   * is registered.
   */
  public void onEventMainThread(GetCopyRightResponse response)
  {
    show(response.getsuccess(), response.getcontent(), response.geterror());
  }
}
