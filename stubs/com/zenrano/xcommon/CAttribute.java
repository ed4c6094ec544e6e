// Stand-in for the test agent's testcase attribute.
package com.zenrano.xcommon;

public class CAttribute {
	public final String name;
	public final String value;

	public CAttribute(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String toString() {
		return name + "=" + value;
	}
}
