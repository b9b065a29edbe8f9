/*
 * Walks a parsed program one node per call, keeping a stack of child iterators so that a finished
 * branch resumes its enclosing program.
 */
package emst.language.interpreter.language;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

public abstract class ASTVisitor<I> {

    protected AST<I> root;

    /** The rest of each program being run */
    private final Deque<Iterator<AST<I>>> stack = new ArrayDeque<>();

    private I input;

    public ASTVisitor(AST<I> root) {
        this.root = root;
        stack.push(root.children.iterator());
    }

    /**
     * The next node in execution order (an if node enters the branch its condition picks), or
     * null once at the end, after which the program starts over.
     */
    public AST<I> next(I input) {
        this.input = input;
        // Drops finished programs, so after a branch ends the statement following its if comes
        // next.
        while (!stack.isEmpty() && !stack.peek().hasNext()) {
            stack.pop();
        }
        if (stack.isEmpty()) {
            stack.push(root.children.iterator());
            return null;
        }
        AST<I> node = stack.peek().next();
        if (node.name.equals("if")) {
            int branch = test(node.children.get(0), input) ? 1 : 2;
            // Child 1 is the then-program and child 2 the else-program; with no else and a false
            // condition nothing is pushed.
            if (branch < node.children.size()) {
                stack.push(node.children.get(branch).children.iterator());
            }
        }
        // Example: for "if front{right}" with front true, calls return the if node, then right,
        // then null.
        return node;
    }

    /** Whether the condition holds; false for an unknown one. */
    public abstract boolean test(AST<I> condition, I input);

    public I input() {
        return input;
    }
}
