package net.valmedex;

/**
 * One running process: its pid and the package it belongs to.
 */
public class ProcessInfo {
    /**
     * A process shared by several packages gives one ProcessInfo per package, all with the same
     * pid.
     */
    private final int pid;
    private final String packageName;

    public ProcessInfo(int pid, String packageName) {
        this.pid = pid;
        this.packageName = packageName;
    }

    public int getPid() {
        return pid;
    }

    public String getPackageName() {
        return packageName;
    }
}
