/* Stand-in for NeoForge's loader and its Mixin service. */
package net.neoforged.fml.loading;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.neoforged.fml.common.Mod;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class FMLLoader extends MixinServiceAbstract implements IClassBytecodeProvider {
  static final ClassLoader APP = FMLLoader.class.getClassLoader();

  public static void main(String[] args) throws Exception {
    Path toml = Path.of(APP.getResource("META-INF/neoforge.mods.toml").toURI()), root = toml.getParent().getParent();
    // Unlike NeoForge, which parses neoforge.mods.toml as TOML, this stub splits it on double
    // quotes and takes the second piece as mod id and the fourth as mixin config.
    String[] values = Files.readString(toml).split("\"");
    System.setProperty("mixin.service", FMLLoader.class.getName());
    MixinBootstrap.init();
    Mixins.addConfiguration(values[3]);
    IMixinTransformer transformer = ((FMLLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
    ClassLoader game = new ClassLoader(null) {
      protected Class<?> findClass(String name) throws ClassNotFoundException {
        if (name.startsWith("org")) return APP.loadClass(name);
        try (InputStream in = APP.getResourceAsStream(name.replace('.', '/') + ".class")) {
          byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
          return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
          throw new ClassNotFoundException(name);
        }
      }
    };
    for (Path file : (Iterable<Path>) Files.walk(root)::iterator) {
      String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
      if (file.toString().endsWith(".class")
          && (Object) Class.forName(name, false, APP).getAnnotation(Mod.class) instanceof Mod mod && mod.value().equals(values[1])) {
        game.loadClass(name).getConstructor().newInstance();
        System.out.println("loaded " + values[1] + ": " + name);
      }
    }
    game.loadClass("net.minecraft.server.Main").getMethod("main", String[].class).invoke(null, (Object) args);
  }

  public ClassNode getClassNode(String name, boolean run, int flags) throws IOException {
    ClassNode node = new ClassNode();
    new ClassReader(APP.getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
    return node;
  }

  public ClassNode getClassNode(String name, boolean run) throws IOException { return getClassNode(name); }
  public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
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
}
