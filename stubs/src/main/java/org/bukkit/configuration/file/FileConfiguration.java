// Stand-in for the Bukkit API: values read from a YAML file, found by dotted paths.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileConfiguration {
	private final Map<?, ?> values;

	/** values: the YAML file's top mapping, or null for an empty file, which holds no paths. */
	public FileConfiguration(Map<?, ?> values) {
		this.values = values;
	}

	/** The value at the path as text, or null where there is none. */
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/** The list at the path as texts, or an empty list where there is none. */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object entry : (List<?>) value) {
				list.add(String.valueOf(entry));
			}
		}
		return list;
	}

	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}
}
