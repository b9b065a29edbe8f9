/*
 * Parses program text into a tree: parse tokenizes, program reads statements until a closing brace
 * or the end, and block reads one braced program for an if.
 */
package emst.language.interpreter.language;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A node: "program" (statements), "if" (condition, then-program[, else-program]) or a word.
 */
public class AST<I> {

    public final String name;

    public final List<AST<I>> children = new ArrayList<>();

    public AST(String name) {
        this.name = name;
    }

    /**
     * program := statement*, statement := WORD | if WORD { program } [else { program }]
     */
    public static <I> AST<I> parse(String text) {
        Deque<String> tokens = new ArrayDeque<>();
        // Braces are tokens of their own, so "if front{right}else{advance}" yields if, front, {,
        // right, }, else, {, advance, }.
        Pattern.compile("[{}]|[^\\s{}]+").matcher(text).results().forEach(r -> tokens.add(r.group()));
        return program(tokens);
    }

    private static <I> AST<I> program(Deque<String> tokens) {
        AST<I> program = new AST<>("program");
        // Stops at "}" without taking it; block takes it, and at top level an unmatched "}" leaves
        // the rest of the text unread.
        while (!tokens.isEmpty() && !tokens.peek().equals("}")) {
            AST<I> node = new AST<>(tokens.poll());
            if (node.name.equals("if")) {
                // An if at the end of the text gets an empty condition name and an empty
                // then-program.
                node.children.add(new AST<>(tokens.isEmpty() ? "" : tokens.poll()));
                node.children.add(block(tokens));
                if ("else".equals(tokens.peek())) {
                    tokens.poll();
                    node.children.add(block(tokens));
                }
            }
            program.children.add(node);
        }
        return program;
    }

    /** { program }, missing braces skipped. */
    private static <I> AST<I> block(Deque<String> tokens) {
        if ("{".equals(tokens.peek())) {
            tokens.poll();
        }
        AST<I> program = program(tokens);
        tokens.poll();
        return program;
    }
}
