/*
 * Event-bus message carrying a saved response; QuestionnaireDetailFragment adopts it as its
 * current response and refreshes its listing.
 */
package com.dortero.main.questionnaire.eventbus;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;

public class QuestionnaireSaveEvent {
    QuestionnaireResponseInfoView view;

    public QuestionnaireSaveEvent(QuestionnaireResponseInfoView view) {
        this.view = view;
    }

    public QuestionnaireResponseInfoView getView() {
        return view;
    }
}
