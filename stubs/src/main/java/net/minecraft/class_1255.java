// Stand-in for Minecraft 1.16.1's ThreadExecutor (class_1255): runs each task at once, on the calling thread.
package net.minecraft;

import java.util.concurrent.Executor;

public abstract class class_1255 implements Executor {
	@Override
	public void execute(Runnable task) {
		task.run();
	}
}
