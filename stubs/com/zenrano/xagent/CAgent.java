// Stand-in for the test agent: loads the launcher, hands it a configuration and runs testcases.
package com.zenrano.xagent;

import com.zenrano.xagent.launcher.CExecutionStep;
import com.zenrano.xagent.launcher.CReturnStatus;
import com.zenrano.xcommon.CAttribute;
import com.zenrano.xcommon.type.CParam;
import com.zenrano.xlauncher.random.CLauncherImpl;
import java.io.FileInputStream;
import java.util.Vector;

public class CAgent {
	public static void main(String[] args) throws Exception {
		CLauncherImpl launcher = new CLauncherImpl();
		launcher.configuration.load(new FileInputStream(args[0]));
		CReturnStatus status = launcher.initialize(0, "", "");
		print("initialize", status);
		if (status.result != 1)
			System.exit(1);
		Vector<String> paths = new Vector<String>();
		Vector<CAttribute> attributes = new Vector<CAttribute>();
		for (int i = 1; i < args.length; i++) {
			String[] pair = args[i].split("=", 2);
			if (pair.length == 2)
				attributes.add(new CAttribute(pair[0], pair[1]));
			else
				paths.add(args[i]);
		}
		for (int i = 0; i < paths.size(); i++) {
			String path = paths.get(i), name = path.substring(path.lastIndexOf('/') + 1);
			launcher.preRun(i, path, name, attributes, "");
			print("run " + path, launcher.run(i, path, name, i, i, "", new Vector<CParam>(), ""));
			launcher.postRun(i, path, name);
		}
		print("terminate", launcher.terminate());
	}

	static void print(String call, CReturnStatus status) {
		System.out.println(call + ": " + status.result);
		if (status.executionSteps != null)
			for (CExecutionStep step : status.executionSteps)
				System.out.println("  step " + step.result + ": " + step.comment);
	}
}
