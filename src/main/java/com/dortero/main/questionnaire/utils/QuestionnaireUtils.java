/*
 * Turns a questionnaire template and a response's per-item statuses into a flat list of display
 * items covering every session in order. Each item is paired with its status by item id and
 * converted by initQuestionnaireItemInfo, which reads the localized session name and the question
 * text from whichever item type is set. Items whose status hides them are dropped. Once the first
 * shown, unanswered item is reached, later unanswered items are dropped, so the list stops at the
 * next open question plus any answered items after it.
 */
package com.dortero.main.questionnaire.utils;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireDateInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireDisplayOnlyInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireItemInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireItemStatusView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireMatrixInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireMultipleChoiceInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireRankInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireSliderInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTextEntryInfoView;
import com.dortero.component.questionnaire.model.QuestionnaireItemInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuestionnaireUtils {

    public static List<QuestionnaireItemInfo> getDisplayQuestionnaireItemInfoList(QuestionnaireTemplateInfoView info, QuestionnaireResponseInfoView responseInfo) {
        List<QuestionnaireItemInfo> finalItems = new ArrayList<>();
        // Despite its name, this becomes true once a shown, unanswered item has been met, and from
        // then on it makes later unanswered items be removed.
        boolean allAnswered = false;
        for (QuestionnaireSessionInfoView session : info.getquestionnaire_sessions()) {
            for (int i = 0; i < session.getquestionnaire_items().size(); i++) {
                QuestionnaireItemInfoView item = session.getquestionnaire_items().get(i);

                QuestionnaireItemStatusView status = null;
                // Finds the first status with the same item id; status stays null when the
                // response has none for this item, and a null status counts as shown and
                // unanswered.
                for (QuestionnaireItemStatusView itemStatus : responseInfo.getquestionnaire_items_status()) {
                    if (item.getquestionnaire_item_id().equals(itemStatus.getquestionnaire_item_id())) {
                        status = itemStatus;
                        break;
                    }
                }
                QuestionnaireItemInfo finalItem = initQuestionnaireItemInfo(session, item, status);
                finalItems.add(finalItem);

                // The item is added and then taken out again when a status exists whose show_flag
                // is neither -1 nor 1.
                if (status != null && !isQuestionnaireShown(status)) {
                    finalItems.remove(finalItem);
                }

                // Example: A answered, B shown and unanswered, C unanswered, D answered gives
                // [A,B,D]. B sets the flag and stays, C is removed in the else branch, and D stays
                // because it is answered. A hidden unanswered item never sets the flag, because
                // isQuestionnaireShown is false for it.
                if (!allAnswered) {
                    if (isQuestionnaireShown(status) && !finalItem.isAnswered()) {
                        allAnswered = true;
                    }
                } else {
                    if (!finalItem.isAnswered()) {
                        finalItems.remove(finalItem);
                    }
                }
            }
        }
        return finalItems;
    }

    /**
     * Chooses the session name for the app language and builds one item from the first question
     * type that is set; the result is null when no type field is set.
     */
    public static QuestionnaireItemInfo initQuestionnaireItemInfo(QuestionnaireSessionInfoView sessionInfo, QuestionnaireItemInfoView item, QuestionnaireItemStatusView status) {
        QuestionnaireItemInfo newItem = null;
        String sessionName;
        Locale appLanguage = DorteroCommonFunction.getCurrentLocaleByLanguage();
        // Locales are compared by reference (==), so only the singleton's own English and
        // Traditional Chinese instances match, and every other locale gets name_sc.
        if (appLanguage == DorteroDataSingleton.getInstance().EnglishLocale) {
            sessionName = sessionInfo.getname_en();
        } else if (appLanguage == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
            sessionName = sessionInfo.getname_tc();
        } else {
            sessionName = sessionInfo.getname_sc();
        }

        boolean isAnswered = isQuestionnaireQuestionAnswered(status);

        // The types are checked in a fixed order: date, display, matrix, mc, rank, slider, text.
        // The first non-null one supplies the question description, and every branch passes the
        // same constructor arguments.
        if (item.getitem_date() != null) {
            QuestionnaireDateInfoView f = item.getitem_date();
            newItem = new QuestionnaireItemInfo(
                    sessionName,
                    f.getquestion_description(),
                    item.getquestionnaire_item_id(),
                    isAnswered
            );
        } else if (item.getitem_display() != null) {
            QuestionnaireDisplayOnlyInfoView f = item.getitem_display();
            newItem = new QuestionnaireItemInfo(
                    sessionName,
                    f.getquestion_description(),
                    item.getquestionnaire_item_id(),
                    isAnswered
            );
        } else if (item.getitem_matrix() != null) {
            QuestionnaireMatrixInfoView f = item.getitem_matrix();
            newItem = new QuestionnaireItemInfo(
                    sessionName,
                    f.getquestion_description(),
                    item.getquestionnaire_item_id(),
                    isAnswered
            );
        } else if (item.getitem_mc() != null) {
            QuestionnaireMultipleChoiceInfoView f = item.getitem_mc();
            newItem = new QuestionnaireItemInfo(
                    sessionName,
                    f.getquestion_description(),
                    item.getquestionnaire_item_id(),
                    isAnswered
            );
        } else if (item.getitem_rank() != null) {
            QuestionnaireRankInfoView f = item.getitem_rank();
            newItem = new QuestionnaireItemInfo(
                    sessionName,
                    f.getquestion_description(),
                    item.getquestionnaire_item_id(),
                    isAnswered
            );
        } else if (item.getitem_slider() != null) {
            QuestionnaireSliderInfoView f = item.getitem_slider();
            newItem = new QuestionnaireItemInfo(
                    sessionName,
                    f.getquestion_description(),
                    item.getquestionnaire_item_id(),
                    isAnswered
            );
        } else if (item.getitem_text() != null) {
            QuestionnaireTextEntryInfoView f = item.getitem_text();
            newItem = new QuestionnaireItemInfo(
                    sessionName,
                    f.getquestion_description(),
                    item.getquestionnaire_item_id(),
                    isAnswered
            );
        }

        if (newItem != null) {
            // The session title is shown only on the item at index 0 of its session's list;
            // indexOf uses equals, so an equal item earlier in the list would decide instead.
            newItem.setShowSessionTitle(sessionInfo.getquestionnaire_items().indexOf(item) == 0);
        }
        return newItem;
    }

    public static boolean isQuestionnaireQuestionAnswered(QuestionnaireItemStatusView status) {
        // An item counts as answered only when a status exists and its score is 0 or more. A score
        // of 0 is answered and -1 is not.
        return status != null && status.getscore() >= 0;
    }

    public static boolean isQuestionnaireShown(QuestionnaireItemStatusView status) {
        // An item is shown when there is no status or show_flag is -1 or 1; any other value, such
        // as 0, hides it.
        return status == null || status.getshow_flag() == -1 || status.getshow_flag() == 1;
    }
}
