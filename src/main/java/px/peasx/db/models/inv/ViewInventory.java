/*
 * A plain bean filled by InvMinList.read and BkPubList.publishers and shown by ItemTable; a
 * publishers() row sets only pubId and pubName, so its other fields stay null or zero.
 */
package px.peasx.db.models.inv;

/**
 * One row of an item list: an item with its stock summed over all its stock rows.
 */
public class ViewInventory {

	/**
	 * The INVENTORY_MASTER ID, which the list windows pass to their item actions.
	 */
	private long id;
	private String itemCode;
	private String itemName;
	private String groupName;
	private String categoryName;
	/**
	 * Read with getDouble, so a NULL closing stock shows as 0.0.
	 */
	private double closingStock;
	private String unit;
	/**
	 * Zero when the row had no publisher, as getLong reads NULL as 0.
	 */
	private long pubId;
	private String pubName;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public double getClosingStock() {
		return closingStock;
	}

	public void setClosingStock(double closingStock) {
		this.closingStock = closingStock;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public long getPubId() {
		return pubId;
	}

	public void setPubId(long pubId) {
		this.pubId = pubId;
	}

	public String getPubName() {
		return pubName;
	}

	public void setPubName(String pubName) {
		this.pubName = pubName;
	}

}
