// Stand-in for the test agent's launcher base class.
package com.zenrano.xagent.launcher;

import com.zenrano.xcommon.CAttribute;
import com.zenrano.xcommon.type.CParamParsingException;
import java.util.Properties;
import java.util.Vector;

public class CLauncher {
	public final Properties configuration = new Properties();
	final String traceHeader;

	public CLauncher(String traceHeader) {
		this.traceHeader = traceHeader;
	}

	public void traceln(short level, String message) {
		System.out.println(traceHeader + message);
	}

	public void printConfiguration() {
		print(true);
	}

	public void printCustomFields() {
		print(false);
	}

	void print(boolean categorised) {
		for (String key : configuration.stringPropertyNames())
			if (key.contains("/") == categorised)
				traceln((short) 3, key + " = " + configuration.getProperty(key));
	}

	public void printAttributes(Vector<CAttribute> attributes) {
		for (CAttribute attribute : attributes)
			traceln((short) 3, "attribute " + attribute);
	}

	public int getIntegerParamValue(String category, String name) throws CParamParsingException {
		try {
			return Integer.parseInt(configuration.getProperty(category + "/" + name, "").trim());
		} catch (NumberFormatException e) {
			throw invalid(category, name);
		}
	}

	public boolean getBooleanParamValue(String category, String name) throws CParamParsingException {
		String value = configuration.getProperty(category + "/" + name, "").trim();
		if (value.matches("true|false"))
			return value.equals("true");
		throw invalid(category, name);
	}

	CParamParsingException invalid(String category, String name) {
		return new CParamParsingException("missing or invalid parameter '" + name + "' in category " + category);
	}
}
