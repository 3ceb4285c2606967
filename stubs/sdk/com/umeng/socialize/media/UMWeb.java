package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share SDK's UMWeb (the SDK is served by no registry): a shared link
 * with its title, description and thumbnail, kept in plain fields.
 */
public class UMWeb {

	public String url;
	public String title;
	public String description;
	public UMImage thumb;

	public UMWeb(String url) {
		this.url = url;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setThumb(UMImage thumb) {
		this.thumb = thumb;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
