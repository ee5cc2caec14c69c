// Stand-in for Fabric Loader's FabricLoader: the config folder is run/config under the working folder.
package net.fabricmc.loader.api;

import java.io.File;

public interface FabricLoader {
	static FabricLoader getInstance() {
		return () -> {
			File config = new File("run", "config");
			config.mkdirs();
			return config;
		};
	}

	File getConfigDirectory();
}
