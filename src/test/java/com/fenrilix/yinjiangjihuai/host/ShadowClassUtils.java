/*
 * Replaces ARouter's ClassUtils lookup under Robolectric. The lookup returns the names of the
 * classes directly inside a package. It asks the class loader for every class-path root holding
 * the package folder and reads either the jar's entries or the folder's files.
 */
package com.fenrilix.yinjiangjihuai.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Robolectric host part: on a device ARouter lists the app's classes from its dex files; here
 * there is no dex, so the generated route classes are listed from the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        // There is one URL per class-path entry that contains the folder, for example the build's
        // classes folder and each jar.
        Enumeration<URL> roots = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    String name = entries.nextElement().getName();
                    // Only direct members are kept. For path com/a, "com/a/B.class" is accepted
                    // and "com/a/sub/C.class" is rejected because a '/' follows the package part.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        // Removing 6 characters strips ".class".
                        classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                // A directory URL escapes characters such as spaces, hence the decoding. listFiles
                // gives null for a path that is not a readable directory.
                File[] files = new File(URLDecoder.decode(root.getFile(), "UTF-8")).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    if (file.getName().endsWith(".class")) {
                        classNames.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
                    }
                }
            }
        }
        return classNames;
    }
}
