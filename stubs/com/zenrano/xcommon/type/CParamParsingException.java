// Stand-in for the test agent's configuration parsing error.
package com.zenrano.xcommon.type;

public class CParamParsingException extends Exception {
	public CParamParsingException(String message) {
		super(message);
	}
}
