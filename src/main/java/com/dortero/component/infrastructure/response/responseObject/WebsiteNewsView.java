/*
 * Represents one website news item in JSON: audit fields, a deletion flag, publish window strings,
 * a YouTube link and three nested lists. The lists hold hubs, per-language contents
 * (WebsiteNewsContent) and attached files (WebsiteNewsFileView). Gson maps every field through
 * @SerializedName and builds the lists from JSON arrays. Accessors store and return the list
 * references themselves, so changing a returned list changes this view.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WebsiteNewsView implements Serializable {

	@SerializedName("created_at")
	protected String created_at;

	public String getcreated_at() {
		return this.created_at;
	}

	public void setcreated_at(String created_at) {
		this.created_at = created_at;
	}

	@SerializedName("last_updated_at")
	protected String last_updated_at;

	public String getlast_updated_at() {
		return this.last_updated_at;
	}

	public void setlast_updated_at(String last_updated_at) {
		this.last_updated_at = last_updated_at;
	}

	@SerializedName("created_by")
	protected String created_by;

	public String getcreated_by() {
		return this.created_by;
	}

	public void setcreated_by(String created_by) {
		this.created_by = created_by;
	}

	@SerializedName("last_updated_by")
	protected String last_updated_by;

	public String getlast_updated_by() {
		return this.last_updated_by;
	}

	public void setlast_updated_by(String last_updated_by) {
		this.last_updated_by = last_updated_by;
	}

	/**
	 * A primitive boolean, so a missing "is_deleted" key reads as false.
	 */
	@SerializedName("is_deleted")
	protected boolean is_deleted;

	public boolean getis_deleted() {
		return this.is_deleted;
	}

	public void setis_deleted(boolean is_deleted) {
		this.is_deleted = is_deleted;
	}

	/**
	 * A missing "hubs" key leaves this null, not an empty list, so check for null before
	 * iterating.
	 */
	@SerializedName("hubs")
	protected List<HubInfoView> hubs;

	public List<HubInfoView> gethubs() {
		return this.hubs;
	}

	/**
	 * The list reference is stored as given, not copied. Later changes the caller makes to that
	 * list show up here.
	 */
	public void sethubs(List<HubInfoView> hubs) {
		this.hubs = hubs;
	}

	/**
	 * The key "publish_form" is spelled as shown and must match the payload exactly. Both publish
	 * bounds are raw strings and are never parsed or ordered here.
	 */
	@SerializedName("publish_form")
	protected String publish_form;

	public String getpublish_form() {
		return this.publish_form;
	}

	public void setpublish_form(String publish_form) {
		this.publish_form = publish_form;
	}

	@SerializedName("publish_to")
	protected String publish_to;

	public String getpublish_to() {
		return this.publish_to;
	}

	public void setpublish_to(String publish_to) {
		this.publish_to = publish_to;
	}

	/**
	 * Each element is one language version of the item. Nothing enforces one entry per language or
	 * a non-empty list.
	 */
	@SerializedName("contents")
	protected List<WebsiteNewsContent> contents;

	public List<WebsiteNewsContent> getcontents() {
		return this.contents;
	}

	public void setcontents(List<WebsiteNewsContent> contents) {
		this.contents = contents;
	}

	/**
	 * Each element links a file to the news item. Gson parses them from the "files" array, and the
	 * field stays null if that key is absent.
	 */
	@SerializedName("files")
	protected List<WebsiteNewsFileView> files;

	public List<WebsiteNewsFileView> getfiles() {
		return this.files;
	}

	public void setfiles(List<WebsiteNewsFileView> files) {
		this.files = files;
	}

	/**
	 * The link is stored as a plain string with no URL parsing or validation.
	 */
	@SerializedName("youtube_link")
	protected String youtube_link;

	public String getyoutube_link() {
		return this.youtube_link;
	}

	public void setyoutube_link(String youtube_link) {
		this.youtube_link = youtube_link;
	}

 }
