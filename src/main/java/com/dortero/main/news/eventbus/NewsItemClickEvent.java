/*
 * Immutable carrier that hands one WebsiteNewsView from whoever posts it to whoever receives the
 * event.
 */
package com.dortero.main.news.eventbus;

import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsView;

public class NewsItemClickEvent {
    WebsiteNewsView view;
    public NewsItemClickEvent(WebsiteNewsView view){
        this.view = view;
    }

    public WebsiteNewsView getView() {
        return view;
    }
}
