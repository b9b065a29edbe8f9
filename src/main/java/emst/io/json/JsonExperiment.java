/*
 * Declares an empty public class with no fields or methods.
 */
package emst.io.json;

public class JsonExperiment {
}
