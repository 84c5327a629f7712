/*
 * Holds one row with a horizontal RecyclerView of questionnaires. onBind stores the template list
 * and the response list in fields. It then builds a new QuestionnaireAdapter over those same two
 * lists with a fixed true flag, along with a new horizontal LinearLayoutManager, so each bind
 * replaces the previous adapter. The lists are passed as given, templates first and then
 * responses, without copying.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.main.R;
import com.dortero.main.questionnaire.adapter.QuestionnaireAdapter;

import java.util.List;

class HomeHomeQuestionnairesRowViewHolder  extends RecyclerView.ViewHolder  {

        public final View mView;

        private RecyclerView rvHomeQuestionnaires;
    List<QuestionnaireTemplateInfoView> mInfos;
    List<QuestionnaireResponseInfoView> mResponses;
        public HomeHomeQuestionnairesRowViewHolder(View view) {
            super(view);
            mView = view;
            rvHomeQuestionnaires = view.findViewById(R.id.rv_home_questionnaires);
        }


        public void onBind(Activity activity, List<QuestionnaireTemplateInfoView> mInfos, List<QuestionnaireResponseInfoView> mResponses) {
            this.mInfos=mInfos;
            this.mResponses=mResponses;
            rvHomeQuestionnaires.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            QuestionnaireAdapter adapter = new QuestionnaireAdapter(activity,this.mInfos,this.mResponses,true);
            rvHomeQuestionnaires.setAdapter(adapter);
        }
}
