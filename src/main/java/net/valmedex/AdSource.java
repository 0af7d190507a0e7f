package net.valmedex;

/** An ad whose CloudTech events AdEventForwarder carries to its callback. */
public interface AdSource extends DataResult {
}
