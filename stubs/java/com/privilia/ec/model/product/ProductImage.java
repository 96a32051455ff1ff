package com.privilia.ec.model.product;

/**
 * Stand-in for the e-commerce system's ProductImage (outside code, written from its callers): the
 * product image that EcJdbcTemplateDao.findImageList reads by column name (url, type, digest) from
 * the table product_image.
 */
public class ProductImage {

	private String url;

	private String type;

	private String digest;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDigest() {
		return digest;
	}

	public void setDigest(String digest) {
		this.digest = digest;
	}
}
