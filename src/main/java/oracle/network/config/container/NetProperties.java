package oracle.network.config.container;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 *  NetProperties is a class that encapsulates a properties file.
 *  It holds the loaded properties in a java Properties object.
 * 
 */

public class NetProperties {
    Properties netProperties = new Properties();

    FileInputStream inpFile = null;

    String fileName;

    /**
     * Creates an instance of NetProperties. Associates the
     * <code>NetProperties</code> instance with the default properties file it
     * is a constructor.
     */

    public NetProperties() throws FileNotFoundException, IOException {
        // The default file is NetProperties in the working directory; a missing file makes the
        // constructor throw.
        fileName = new String(System.getProperty("user.dir")
                + System.getProperty("file.separator") + "NetProperties");
        inpFile = new FileInputStream(fileName);
        // The input stream is left open after loading.
        netProperties.load(inpFile);
    }

    /**
     * Creates an instance of NetProperties. Associates the
     * <code>NetProperties</code> instance with a specific properties file it
     * is a constructor.
     *  @param file takes in the property file passed
     */

    public NetProperties(String file) throws FileNotFoundException, IOException {
        inpFile = new FileInputStream(file);
        fileName = new String(file);
        netProperties.load(inpFile);
    }

    /**
     * returns the property value for a specific property
     */

    public String getProperty(String key) {
        return netProperties.getProperty(key);
    }

    /**
     * <code>putProperty</code> sets the property value for a property
     */

    public void putProperty(String key, String value) {
        netProperties.put(key, value);
    }

    /**
     * <code>save</code> writes the properties to the output file
     */

    public void save() throws FileNotFoundException, IOException {
        // Writes back to the same file it was loaded from, replacing its contents.
        FileOutputStream outFile = new FileOutputStream(fileName);
        try {
            // A null header writes no comment line before the timestamp.
            netProperties.save(outFile, null);
        } finally {
            outFile.close();
        }
    }
}
