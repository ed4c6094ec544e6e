/*
 * Simulates a test launcher that runs nothing real: it only waits and reports results chosen at
 * random. initialize reads four timing parameters from the "Timing" configuration category into
 * fields. preRun, run and postRun then read those fields, so initialize must succeed before the
 * other calls. preRun and postRun can sleep for fixed times, and run sleeps for a random time
 * before returning a random result code.
 */
package com.zenrano.xlauncher.random;

import com.zenrano.xagent.launcher.CExecutionStep;
import com.zenrano.xagent.launcher.CLauncher;
import com.zenrano.xagent.launcher.CReturnStatus;
import com.zenrano.xcommon.CAttribute;
import com.zenrano.xcommon.IConstantsResults;
import com.zenrano.xcommon.type.CParam;
import com.zenrano.xcommon.type.CParamParsingException;
import com.zenrano.xcommon.utils.CUtils;

import java.util.Vector;

public class CLauncherImpl extends CLauncher implements IConstantsResults{

	// ********************************************************************************************
	// Constants
	// ********************************************************************************************

	// trace
	final static String TRACE_HEADER = "{random        }  ";

	// ********************************************************************************************
	// CLauncher overloaded methods
	// ********************************************************************************************
	
	public CLauncherImpl(){
		super(TRACE_HEADER);
	}

	public CReturnStatus initialize(int networkTestcaseId, String testcaseFullPath, String testcaseName) {
		printConfiguration();
		printCustomFields();
		try{
			// Each getter throws CParamParsingException if its parameter is missing. Fields
			// assigned before the failing one keep their new values.
			maxTestcaseDelay = getIntegerParamValue("Timing", "max time between testcases (ms)");
			preRunAndPostRunTakeTime = getBooleanParamValue("Timing", "prerun and postrun take time to execute");
			preRunDelay = getIntegerParamValue("Timing", "time to execute prerun (ms)");
			postRunDelay = getIntegerParamValue("Timing", "time to execute postrun (ms)");
			return new CReturnStatus((short) 1,null);			
		}catch (CParamParsingException e){
			traceln((short) 1, "parsing error during initialization");
			// On failure, the returned status carries one execution step holding the parser's
			// message. A dialog also asks the user to create a new configuration for the category.
			Vector<CExecutionStep> executionSteps = new Vector<CExecutionStep>();
			executionSteps.add(new CExecutionStep((short) 2, e.getMessage()));
			CUtils.showErrorMessage(null,
					"Error: Outdated configuration",
					"At least one launcher is requiring some missing configuration parameters.<br/>"+
					"This may happen when a launcher is updated and needs new or modified parameters.",
					"Please go to the <b>Configuration</b> tab and create a new configuration for the indicated category<br/>"+
					"(and of course select this new configuration)",
					0		
					);
			return new CReturnStatus((short) 2,executionSteps);			
		}
	}	
	
	public CReturnStatus preRun(int networkTestcaseId, String testcaseFullPath, String testcaseName, Vector<CAttribute> attributes, String sessionReferenceId) {		
		traceln((short) 3, "preRun testId="+networkTestcaseId+ " testPath="+testcaseFullPath+" ["+testcaseName+"]...");
		this.attributes = attributes;
		printAttributes(attributes);
		// When the flag is false, preRunDelay is never used and preRun returns without waiting.
		if (preRunAndPostRunTakeTime)
			CUtils.sleep(preRunDelay);
		return(new CReturnStatus((short) 1,null));
	}
	
	public CReturnStatus run(int networkTestcaseId, String testcaseFullPath, String testcaseName,
			//run-specific fields
			int testcaseId, int testcaseIndex, String custom,	Vector<CParam> testcaseParams, String sessionReferenceId) {
		traceln((short) 3, "run testId="+networkTestcaseId+ " testPath="+testcaseFullPath+" ["+testcaseName+"] testcaseIndex="+testcaseIndex+"...");
		// Waits between 100 and 100 + maxTestcaseDelay ms. For example, with maxTestcaseDelay 2000
		// and random 0.25, the wait is 100 + 500 = 600 ms.
		long delay = 100L + Math.round(Math.random() * maxTestcaseDelay);		
		CUtils.sleep(delay);
		// generate a random result
		short returnValue = (short) Math.round(Math.random() * 3.0);
		Vector<CExecutionStep> executionSteps = new Vector<CExecutionStep>();
		// The single step repeats the status code together with its user-facing text, so the step
		// and the returned status always agree.
		executionSteps.add(new CExecutionStep(returnValue, "operation result: "+CUtils.resultToUserString(returnValue)));
		return(new CReturnStatus(returnValue,executionSteps));
	}
	
	public CReturnStatus postRun(int networkTestcaseId, String testcaseFullPath, String testcaseName) {
		traceln((short) 3, "postRun testId="+networkTestcaseId+ " testPath="+testcaseFullPath+" ["+testcaseName+"]...");
		// Like preRun, postRun waits only when the flag read in initialize is true.
		if (preRunAndPostRunTakeTime)
			CUtils.sleep(postRunDelay);
		return(new CReturnStatus((short) 1,null));
	}
	
	public CReturnStatus terminate() {
		return(new CReturnStatus((short) 1,null));
	}

	// ********************************************************************************************
	// Member variable
	// ********************************************************************************************
	Vector<CAttribute> attributes=null;

	// local parameters
	private int maxTestcaseDelay;
	/**
	 * Read once in initialize, and controls whether preRun and postRun sleep.
	 */
	private boolean preRunAndPostRunTakeTime;
	private int preRunDelay;
	private int postRunDelay;		
}
