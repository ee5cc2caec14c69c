// Starts the stand-in host as Fabric loader starts the game: the real Mixin library applies the mixin configs that
// fabric.mod.json names, as this class loader defines the game's, the loader's, the libraries' and the mod's classes
// (Mixin itself and the JDK stay with the parent). Mixin boots once per JVM.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class Launcher extends ClassLoader {
	private static Launcher loader;

	private Launcher() {
		super(Launcher.class.getClassLoader());
	}

	public static synchronized ClassLoader loader() throws Exception {
		if (loader == null) {
			MixinBootstrap.init();
			try (InputStreamReader reader = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"))) {
				for (JsonElement config : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("mixins")) {
					Mixins.addConfiguration(config.getAsString());
				}
			}
			// as Fabric loader does once its mixin configs are in: on to the phase they apply in
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			loader = new Launcher();
		}
		return loader;
	}

	static byte[] bytes(String name) throws ClassNotFoundException, IOException {
		try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			return in.readAllBytes();
		}
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.matches("(net\\.minecraft|net\\.fabricmc|io\\.github\\.cottonmc|com\\.mojang|jalnevio)\\..*|standin\\.Host")) {
			return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				try {
					byte[] bytes = MixinService.transformer.transformClassBytes(name, name, bytes(name));
					loaded = defineClass(name, bytes, 0, bytes.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
			return loaded;
		}
	}

	public static void main(String[] args) throws Exception {
		loader().loadClass("standin.Host").getMethod("main", String[].class).invoke(null, (Object) args);
	}
}
