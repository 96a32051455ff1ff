/*
 * JPA entity for franchisee_qualification, one stored qualification document per row, linked to
 * its franchisee and to a QualificationTypeCode. The url field holds a path relative to an upload
 * location, and getImgUrl builds the full image address from it.
 */
package com.privilia.franchisee.model.user;

import com.privilia.franchisee.model.code.QualificationTypeCode;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @description 加盟商资质
 */
@Entity
@Table(name = "franchisee_qualification")
public class FranchiseeQualification implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue
	private Integer id;
	/**
	 * Owning franchisee, joined through the franchisee column; one franchisee may hold several
	 * qualifications.
	 */
	@ManyToOne
	@JoinColumn(name = "franchisee")
	private Franchisee franchisee;
	/**
	 * Relative path such as "a.jpg", with no column annotation, so it maps to a column named url.
	 */
	private String url;
	@ManyToOne
	@JoinColumn(name = "type")
	private QualificationTypeCode type;
	/**
	 * Primitive flag, so a new object starts as false until set.
	 */
	private boolean available;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Franchisee getFranchisee() {
		return franchisee;
	}

	public void setFranchisee(Franchisee franchisee) {
		this.franchisee = franchisee;
	}
	
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public QualificationTypeCode getType() {
		return type;
	}

	public void setType(QualificationTypeCode type) {
		this.type = type;
	}

	public boolean isAvailable() {
		return available;
	}

	public void setAvailable(boolean available) {
		this.available = available;
	}
	
	/**
	 * 资质图片路径转换为完整图片URL
	 */
	public String getImgUrl(){
		// Plain concatenation of the fixed upload base with the stored path, so "a.jpg" becomes
		// that base followed by "a.jpg".
		return "http://static.cdn.example/upload/franchisee/" + getUrl();
	}

}
