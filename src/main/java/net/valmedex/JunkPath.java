package net.valmedex;

/**
 * 垃圾文件路径
 * 
 */
public class JunkPath {
	private String packageName;
	private String path;
	private long createTime;

	public long getCreateTime() {
		return createTime;
	}

	/**
	 * @return the path
	 */
	public String getPath() {
		return path;
	}

	/**
	 * @param path
	 *            the path to set
	 */
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * @return the packageName
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * @param packageName
	 *            the packageName to set
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * @param time
	 */
	public void setCreateTime(long time) {
		createTime = time;
	}

}
