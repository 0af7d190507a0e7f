package net.valmedex;

/** Finds the Ad behind a delivered result. */
final class AdLocator {
  /** The result itself when it is an Ad, else null. */
  static Ad resolve(DataResult result) {
    // Results that are not Ads give null, so callers must check.
    return result instanceof Ad ? (Ad) result : null;
  }
}
