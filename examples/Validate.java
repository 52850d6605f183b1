/*
 * Command-line check that loads a compiled schema type system by name from the classpath, parses
 * an XML file with it and validates the result, printing "valid" or each collected error and then
 * exiting with status 1.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Validates FILE against the type system NAME, e.g.
 * java -cp target/classes:$(cat target/classpath) examples/Validate.java schemaorg_apache_xmlbeans.system.s34A2F1AEA32A4512AFDCE73372A8D93E examples/value.xml
 */
public class Validate {
    public static void main(String[] args) throws Exception {
        // args[0] is the type system name and args[1] the file to check; if either is missing, the
        // array access throws before any parsing.
        SchemaTypeSystem typeSystem = XmlBeans.typeSystemForClassLoader(Validate.class.getClassLoader(), args[0]);
        XmlObject document = typeSystem.parse(new File(args[1]), null, null);
        List<XmlError> errors = new ArrayList<>();
        // Errors reach the list only through the listener set here, so it stays empty when
        // validation succeeds.
        if (document.validate(new XmlOptions().setErrorListener(errors))) {
            System.out.println("valid");
            return;
        }
        for (XmlError error : errors) {
            System.out.println(error);
        }
        // A nonzero status lets a calling script tell an invalid document from a valid one.
        System.exit(1);
    }
}
