/*
 * Lists the kinds of junk a clean item can report.
 */
package net.valmedex;

public enum JunkType {
    APPCACHE,
    /**
     * 已过期的安装包文件
     */
    OBSOLUTEAPK,
    /**
     * 广告缓存
     */
    ADCACHE,
    /**
     * 应用残留的垃圾文件
     */
    RESIDUALJUNK,
    MEMORYJUNK
}
