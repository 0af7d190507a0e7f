package net.valmedex;

/** ApiClient's session request: an AccountRecord, whose base fields its other requests share. */
public class SessionRequest extends AccountRecord {
}
