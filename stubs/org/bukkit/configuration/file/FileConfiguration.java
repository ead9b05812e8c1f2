// Stand-in for the Bukkit server API: a plug-in's YAML settings, read by dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Object root;

    public FileConfiguration(File file){
        try {
            root = new Yaml().load(Files.readString(file.toPath()));
        }catch (IOException e){
            throw new UncheckedIOException(e);
        }
    }
    public String getString(String path){
        Object value = root;
        for (String key : path.split("\\.")){
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? null : value.toString();
    }
}
