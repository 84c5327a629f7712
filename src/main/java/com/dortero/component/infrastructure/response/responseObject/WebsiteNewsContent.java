/*
 * Holds one language-specific version of a news item: the news id, a language tag, a title and a
 * description. Gson maps each field by its @SerializedName key.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WebsiteNewsContent implements Serializable {

	/**
	 * The field is named mynews_id, but the JSON key and both accessors use news_id. The
	 * annotation keeps the key correct if the field is renamed again.
	 */
	@SerializedName("news_id")
	protected String mynews_id;

	public String getnews_id() {
		return this.mynews_id;
	}

	public void setnews_id(String mynews_id) {
		this.mynews_id = mynews_id;
	}

	@SerializedName("language")
	protected String language;

	public String getlanguage() {
		return this.language;
	}

	public void setlanguage(String language) {
		this.language = language;
	}

	@SerializedName("title")
	protected String title;

	public String gettitle() {
		return this.title;
	}

	public void settitle(String title) {
		this.title = title;
	}

	/**
	 * Same pattern as mynews_id: the field name differs from the "news_description" key and from
	 * the accessor names.
	 */
	@SerializedName("news_description")
	protected String mynews_description;

	public String getnews_description() {
		return this.mynews_description;
	}

	public void setnews_description(String mynews_description) {
		this.mynews_description = mynews_description;
	}

 }
