/*
 * A serializable envelope for one book: success and msg describe the outcome and data holds one
 * DataBean. That DataBean carries ISBN values, titles, author, publisher details, price and image
 * strings. Both levels implement Serializable and hold only strings, primitives and the nested
 * bean, so the whole object can go through Java serialization. Nothing is computed or validated.
 * Each field stays at null, 0 or 0.0 until its setter runs, so data itself may be null.
 */
package cn.quatabex.myboker.bean;

import java.io.Serializable;

public class ShareBookInfoBean implements Serializable{

	private DataBean data;
	private String msg;
	private boolean success;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * Static nested, so it can be built and serialized without an envelope instance.
	 */
	public static class DataBean implements Serializable {

		/**
		 * CreateDate and PubDate are Strings that are never parsed, so no date format is enforced.
		 */
		private String CreateDate;
		/**
		 * ISBNID is a long, while the ISBN numbers come as separate Isbn10 and Isbn13 strings;
		 * nothing relates or checks the three against each other.
		 */
		private long ISBNID;
		private String ImagesLarge;
		private String ImagesMedium;
		private String Isbn10;
		private String Isbn13;
		private String LevelNum;
		private String OriginTitle;
		/**
		 * Pages and LevelNum are Strings while Price is a double, so a page count is not numeric
		 * here. Price also holds only a binary approximation of a decimal price.
		 */
		private String Pages;
		private double Price;
		private String PubDate;
		private String Publisher;
		private String Remark;
		private String SubTitle;
		private String Summary;
		private String Title;
		private String Author;
		private String Binding;

		public String getAuthor() {
			return Author;
		}

		public void setAuthor(String author) {
			Author = author;
		}

		public String getBinding() {
			return Binding;
		}

		public void setBinding(String binding) {
			Binding = binding;
		}

		public String getCreateDate() {
			return CreateDate;
		}

		public void setCreateDate(String CreateDate) {
			this.CreateDate = CreateDate;
		}

		public long getISBNID() {
			return ISBNID;
		}

		public void setISBNID(long ISBNID) {
			this.ISBNID = ISBNID;
		}

		public String getImagesLarge() {
			return ImagesLarge;
		}

		public void setImagesLarge(String ImagesLarge) {
			this.ImagesLarge = ImagesLarge;
		}

		public String getImagesMedium() {
			return ImagesMedium;
		}

		public void setImagesMedium(String ImagesMedium) {
			this.ImagesMedium = ImagesMedium;
		}

		public String getIsbn10() {
			return Isbn10;
		}

		public void setIsbn10(String Isbn10) {
			this.Isbn10 = Isbn10;
		}

		public String getIsbn13() {
			return Isbn13;
		}

		public void setIsbn13(String Isbn13) {
			this.Isbn13 = Isbn13;
		}

		public String getLevelNum() {
			return LevelNum;
		}

		public void setLevelNum(String LevelNum) {
			this.LevelNum = LevelNum;
		}

		public String getOriginTitle() {
			return OriginTitle;
		}

		public void setOriginTitle(String OriginTitle) {
			this.OriginTitle = OriginTitle;
		}

		public String getPages() {
			return Pages;
		}

		public void setPages(String Pages) {
			this.Pages = Pages;
		}

		public double getPrice() {
			return Price;
		}

		public void setPrice(double Price) {
			this.Price = Price;
		}

		public String getPubDate() {
			return PubDate;
		}

		public void setPubDate(String PubDate) {
			this.PubDate = PubDate;
		}

		public String getPublisher() {
			return Publisher;
		}

		public void setPublisher(String Publisher) {
			this.Publisher = Publisher;
		}

		public String getRemark() {
			return Remark;
		}

		public void setRemark(String Remark) {
			this.Remark = Remark;
		}

		public String getSubTitle() {
			return SubTitle;
		}

		public void setSubTitle(String SubTitle) {
			this.SubTitle = SubTitle;
		}

		public String getSummary() {
			return Summary;
		}

		public void setSummary(String Summary) {
			this.Summary = Summary;
		}

		public String getTitle() {
			return Title;
		}

		public void setTitle(String Title) {
			this.Title = Title;
		}
	}
}
