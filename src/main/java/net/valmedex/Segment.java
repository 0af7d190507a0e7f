package net.valmedex;

/** The element record of Feed: an Article under its name (Article's own notes refer to Feed). */
public class Segment extends Article {
}
