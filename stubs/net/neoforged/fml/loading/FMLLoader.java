/* Stand-in for NeoForge's loader: loads the mod of the mods.toml, with itself as the real Mixin's service. */
package net.neoforged.fml.loading;

import java.io.InputStream;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.neoforged.fml.common.Mod;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.Annotations;

public class FMLLoader extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
  private static final ClassLoader APP = FMLLoader.class.getClassLoader();
  private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
  private static ClassLoader game;

  // Boots Mixin and constructs the mod once, then runs the game's main with the arguments
  public static void main(String[] args) throws Exception {
    if (game == null) {
      Path toml = Path.of(APP.getResource("META-INF/neoforge.mods.toml").toURI()), root = toml.getParent().getParent();
      Matcher values = Pattern.compile("(modId|config)=\"(.*)\"").matcher(Files.readString(toml));
      String modId = values.find() ? values.group(2) : null;
      System.setProperty("mixin.service", FMLLoader.class.getName());
      MixinBootstrap.init();
      Mixins.addConfiguration(values.find() ? values.group(2) : null);
      FMLLoader service = (FMLLoader) MixinService.getService();
      IMixinTransformer transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
      game = new ClassLoader(APP) {
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
          if (!name.matches("(blusunrize|it|net\\.minecraft)\\..*") || findLoadedClass(name) != null) {
            return super.loadClass(name, resolve);
          }
          byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
          return defineClass(name, bytes, 0, bytes.length);
        }
      };
      for (Path file : (Iterable<Path>) Files.walk(root)::iterator) {
        String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
        if (file.toString().endsWith(".class")
            && modId.equals(Annotations.getValue(Annotations.getVisible(service.getClassNode(name), Mod.class)))) {
          game.loadClass(name).getConstructor().newInstance();
          System.out.println("loaded " + modId + ": " + name);
        }
      }
    }
    game.loadClass("net.minecraft.server.Main").getMethod("main", String[].class).invoke(null, (Object) args);
  }

  private static byte[] bytes(String name) throws ClassNotFoundException {
    try (InputStream in = APP.getResourceAsStream(name.replace('.', '/') + ".class")) {
      return in.readAllBytes();
    } catch (Exception e) {
      throw new ClassNotFoundException(name, e);
    }
  }

  public ClassNode getClassNode(String name, boolean run, int flags) throws ClassNotFoundException {
    ClassNode node = new ClassNode();
    new ClassReader(bytes(name)).accept(node, flags);
    return node;
  }

  public ClassNode getClassNode(String name, boolean run) throws ClassNotFoundException { return getClassNode(name, run, 0); }
  public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
  public String getName() { return "FML"; }
  public boolean isValid() { return true; }
  public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
  public IClassProvider getClassProvider() { return null; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return APP.getResourceAsStream(name); }
  public IPropertyKey resolveKey(String name) { return new IPropertyKey() { }; }
  public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
  public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
  public <T> T getProperty(IPropertyKey key, T value) { return (T) PROPERTIES.getOrDefault(key, value); }
  public String getPropertyString(IPropertyKey key, String value) { return getProperty(key, value); }
}
