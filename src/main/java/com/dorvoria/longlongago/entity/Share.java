/*
 * Holds the four strings that describe a share: URL, description, header image and title.
 */
package com.dorvoria.longlongago.entity;

public class Share {
	
	public String share_url;
	public String share_desc;
	public String share_head_img;
	public String share_title;
	
	public Share() {
		super();
	}

	/**
	 * Four String parameters, copied in order; swapping them compiles silently.
	 */
	public Share(String share_url, String share_desc,
			String share_head_img, String share_title) {
		super();
		this.share_url = share_url;
		this.share_desc = share_desc;
		this.share_head_img = share_head_img;
		this.share_title = share_title;
	}

	@Override
	public String toString() {
		// Prints all four fields unquoted.
		return "Share [share_url=" + share_url + ", share_desc=" + share_desc
				+ ", share_head_img=" + share_head_img + ", share_title="
				+ share_title + "]";
	}
	
}
