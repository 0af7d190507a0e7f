/*
 * Named list of strings; addItem appends in call order and keeps duplicates.
 */
package net.valmedex;

import java.util.ArrayList;

class StringQueue {
	ArrayList<String> items = new ArrayList<String>();
	String name;
	
	public StringQueue(String name) {
		this.name = name;
	}
	
	public void addItem(String message) {
		items.add(message);
	}
}
