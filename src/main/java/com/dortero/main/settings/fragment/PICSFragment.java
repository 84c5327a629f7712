/*
 * Personal information collection statement screen: it supplies its title, queues the matching job
 * in the background, and passes the response to StatementFragment.show, which closes the progress
 * dialog.
 */
package com.dortero.main.settings.fragment;

import com.dortero.main.R;
import com.dortero.main.infrastructure.job.GetPersonalInformationCollectionStatementJob;
import com.dortero.main.infrastructure.response.GetPersonalInformationCollectionStatementResponse;

/**
 * Settings screen that shows the personal information collection statement from the server, read only.
 */
public class PICSFragment extends StatementFragment
{
  @Override
  protected int titleId()
  {
    return R.string.settings_pics;
  }

  @Override
  protected void request()
  {
    jobManager.addJobInBackground(new GetPersonalInformationCollectionStatementJob());
  }

  /**
   * EventBus calls this on the main thread while the fragment is registered, so a response posted
   * while it is unregistered does not reach it.
   */
  public void onEventMainThread(GetPersonalInformationCollectionStatementResponse response)
  {
    show(response.getsuccess(), response.getcontent(), response.geterror());
  }
}
