package emst.language.interpreter.language;

import emst.language.interpreter.Interpreter;

/**
 * Interpreter that walks the abstract syntax tree of a program until it
 * reaches an action node.
 *
 */
public abstract class LanguageInterpreter<S, I, O> implements
        Interpreter<S, I, O> {

    /**
     * Running movement flag
     */
    public static final int RUNNING = 0;

    /**
     * Stopped movement flag
     */
    public static final int STOPPED = 1;

    /**
     * Amount of semantically wrong instructions
     */
    private long warnings;

    /**
     * Warnings limit beyond which the tree is no longer visited
     */
    private long maxAllowedWarnings = Long.MAX_VALUE;

    /**
     * Program status
     */
    private volatile int status;

    /**
     * Abstract Syntax Tree visitor
     */
    protected ASTVisitor<I> visitor;

    /**
     * Default constructor
     */
    public LanguageInterpreter() {
        status = RUNNING;
        visitor = null;
        warnings = 0;
    }
    
    @Override
    public void enter(S source) {
        visitor = createVisitor(source);
    }
    
    public abstract ASTVisitor<I> createVisitor(S source);
    
    /**
     * Interpret the input information
     *
     * @param input Input information
     * @return Output decision. If no action node is reached, the default
     * output is returned.
     */
    public O compute(I input) {
        // Before enter, after stop or past the warnings limit, compute returns the default output.
        if (visitor != null && status != STOPPED && warnings <= maxAllowedWarnings) {
            AST<I> ast = visitor.next(input);
            // Steps through nodes until an action node, the end of the tree, a stop or the
            // warnings limit is reached.
            while (status != STOPPED && ast != null && 
                !isActionNode(ast) && warnings <= maxAllowedWarnings) {
                ast = visitor.next(input);
            }
            // Warnings are counted only for the action node returned, and only after the loop, so
            // the limit holds steady while stepping; once exceeded, later calls return the default.
            if (ast != null && isActionNode(ast)) {
                warnings = warnings + countWarnings(ast);
                return getOutput(ast, input);
            }
        }
        return defaultOutput();
    }
    
    /**
     * Determines whether the node produces an action.
     */
    public abstract boolean isActionNode(AST<I> ast);
        
    /**
     * Counts the semantically wrong instructions of the node
     */
    public abstract int countWarnings(AST<I> ast);
    
    public abstract O getOutput(AST<I> ast, I input);
    
    /**
     * 
     * @return The number of warnings (semantically wrong instructions)
     */
    public long warnings(){
        return warnings;
    }
    
    /**
     * Nothing here resets status to RUNNING, so later compute calls return the default output.
     */
    public void stop() {
        status = STOPPED;
    }    
    
    public abstract O defaultOutput();
    
    public long getMaxAllowedWarnings(){
        return maxAllowedWarnings;
    }
    
    public void setMaxAllowedWarnings( long maxAllowedWarnings ){
        this.maxAllowedWarnings = maxAllowedWarnings;
    }

}
