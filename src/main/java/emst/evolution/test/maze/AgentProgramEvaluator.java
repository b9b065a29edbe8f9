/*
 * Rates an agent program by one run in a maze. Each apply builds a fresh SimpleMaze from the
 * shared structure and places a single agent at the configured location. It runs the maze on its
 * own thread until time milliseconds pass or no agent is alive, then scores the maze with the
 * injected function. Finally, assess may lengthen the time budget for later runs. Subclasses turn
 * instructions into a StoppableAgentProgram through createAgentProgram.
 */
package emst.evolution.test.maze;

import emst.agent.StoppableAgentProgram;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.environment.maze.SimpleMaze;
import emst.evolution.test.ProgramEvaluator;
import emst.io.MazeStructureReader;
import emst.types.Pair;

import java.io.FileReader;
import java.io.IOException;

import unalcol.agents.Agent;
import unalcol.io.ShortTermMemoryReader;
import unalcol.optimization.OptimizationFunction;
import unalcol.random.raw.RawGenerator;
import unalcol.types.collection.vector.Vector;

public abstract class AgentProgramEvaluator<I> extends OptimizationFunction<I> implements ProgramEvaluator<I, Pair<Maze, StoppableAgentProgram>> {
    
    protected MazeStructure structure;
    
    protected AgentLocation location;
    
    protected OptimizationFunction<Maze> function;
    
    /**
     * Run budget in milliseconds, read by run and rescaled by assess; volatile makes a new value
     * visible to any thread that calls run afterward.
     */
    protected volatile long time;

    /**
     * best keeps the largest marker count of agent 0 seen so far, and limit keeps the count that
     * last lengthened the time budget. block turns true once an assessed run ends with agent 0 in
     * the exit, and after that best, limit and time no longer change.
     */
    protected double best = 0.0;
    protected double limit = 1.0;
    protected boolean block = false;
    protected RawGenerator gen;

    public AgentProgramEvaluator(String mazefile, AgentLocation location, OptimizationFunction<Maze> function, long time) throws IOException {
        this(read(mazefile), location, function, time);
    }

    private static MazeStructure read(String mazefile) throws IOException {
        try (FileReader file = new FileReader(mazefile)) {
            return MazeStructureReader.read(new ShortTermMemoryReader(file));
        }
    }

    public AgentProgramEvaluator(ShortTermMemoryReader reader, AgentLocation location, OptimizationFunction<Maze> function, long time) throws IOException {
        this(MazeStructureReader.read(reader), location, function, time);
    }
    
    public AgentProgramEvaluator(MazeStructure structure, AgentLocation location, OptimizationFunction<Maze> function, long time) {
        this.structure = structure;
        this.location = location;
        this.function = function;
        this.time = time;
        gen = RawGenerator.get(this);
    }

    @Override
    public Double apply(I instructions) { return ProgramEvaluator.super.apply(instructions); }

    @Override
    public Pair<Maze, StoppableAgentProgram> prepare(I instructions) {
        Maze maze = new SimpleMaze(new Vector<Agent>(), structure);
        StoppableAgentProgram program = createAgentProgram(instructions);
        maze.addAgent(program);
        // The new maze holds only this program, so it is agent 0, the index that assess reads
        // later.
        maze.setAgentLocation(0, location.x, location.y, location.dir);
        return new Pair<Maze, StoppableAgentProgram>(maze, program);
    }

    public abstract StoppableAgentProgram createAgentProgram(I instructions);
    

    @Override
    public void run(Pair<Maze, StoppableAgentProgram> environment) {
        // The maze runs on its own thread, while this thread polls the clock and the maze's live
        // agents in a busy loop.
        Thread thread = new Thread(environment.first);
        thread.start();
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < time && environment.first.areThereAlive()) {
        }
        // The maze and the program are both stopped, so neither keeps running after the evaluation
        // returns.
        environment.first.stop();
        environment.second.stop();
        thread = null;
    }

    @Override
    public Double evaluate(Pair<Maze, StoppableAgentProgram> environment) {
        return function.apply(environment.first);
    }

    @Override
    public synchronized Double assess(Pair<Maze, StoppableAgentProgram> environment, Double evaluation) {
        if (!block) {
            block = environment.first.isInExit(0);
            int explored = environment.first.getMarker(0).getCount();
            best = explored > best ? explored : best;
            // Example: if limit is 1.0 and this run's marker count is 5, then best and limit
            // become 5 and time is multiplied by 1 plus gen.next(). A later run with a count of 5
            // or less leaves time unchanged.
            if (best > limit) {
                limit = best;
                time = (long) (time * (1 + gen.next()));
                System.out.println("t -> " + time);
            }
        }
        // The rating passes through unchanged, and assess only updates the fields above.
        return evaluation;
    }

    public MazeStructure getStructure() {
        return structure;
    }

    public void setStructure(MazeStructure structure) {
        this.structure = structure;
    }

    public AgentLocation getLocation() {
        return location;
    }

    public void setLocation(AgentLocation location) {
        this.location = location;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
    
}
