package net.valmedex;

/** Base of the adapters of ads that open a link. */
public abstract class UrlAdapterBase extends AdResult<UrlAdapterBase> {
}
