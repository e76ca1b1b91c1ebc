package org.lantetra.manager.client;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;

import unnamed.dd;

/**
 * Extends dd so that addTranslate merges .lang files from registered directories into the language
 * map. The static directory list is changed through addTranslate(String) and removeTranslate, and
 * the change takes effect at the next map load. loadLanguage reads each file, skips lines starting
 * with #, and rewrites numeric format specifiers to %s.
 */
public class MITranslate extends dd
{
	private static final Pattern pattern = Pattern.compile("%(\\d+\\$)?[\\d\\.]*[df]");
	private static List<String> translateDirs = new ArrayList<String>();

	@Override
	public void addTranslate(Map map)
    {
		// Extra entries are put first; whatever super adds afterwards goes into the same map.
		addTranslateMini(map);
		super.addTranslate(map);
    }
	
	private void addTranslateMini(Map map)
	{
		for (String dir : translateDirs)
		{
			// Each directory has its own try, so a missing or unreadable file skips only that
			// directory.
			try {
				loadLanguage(map, dir, MIHandler.mc.Q().c().a());
			}
			catch (Exception e) {
				
			}
		}
	}

    private void loadLanguage(Map<String, String> map, String dir, String language)
            throws IOException
    {
        // The resource path is dir + language + ".lang", e.g. "/lang/" and "en_US" give
        // "/lang/en_US.lang".
        InputStream input = dd.class.getResourceAsStream(dir + language + ".lang");
        List<String> lines = IOUtils.readLines(input, Charsets.UTF_8);
        input.close();
        Iterator<String> iterator = lines.iterator();

        while (iterator.hasNext())
        {
            String line = iterator.next();

            if (!line.startsWith("#"))
            {
                String[] parts = line.split("=");

                // Lines that split into anything but two parts are dropped: "a=b=c" gives three
                // parts, and "key=" gives one because the trailing empty string is removed.
                if (parts != null && parts.length == 2)
                {
                    // "%1$.2f" becomes "%1$s", and "%d" becomes "%s" because the unmatched group
                    // adds nothing.
                    String value = pattern.matcher(parts[1]).replaceAll("%$1s");
                    map.put(parts[0], value);
                }
            }
        }
    }

	public static String translate(String key)
	{
		return c.a(key);
	}

	public static void addTranslate(String translateDir)
	{
		// Duplicates are allowed; removeTranslate removes only the first equal entry.
		translateDirs.add(translateDir);
	}

	public static void removeTranslate(String translateDir)
	{
		translateDirs.remove(translateDir);
	}
}
