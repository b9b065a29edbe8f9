/*
 * Evaluates agent programs run by a language interpreter, and loosens the limits for later
 * programs as results come in. Subclasses build the agent in createLanguageAgentProgram, and
 * createAgentProgram caps its interpreter at the current warnings value. After each run, assess
 * reads agent 0's marker count. A new record above limit grows time and shrinks warnings by a
 * fraction drawn from gen. Once a run ends with agent 0 in the exit, block stays true and no later
 * run adjusts anything.
 */
package emst.evolution.language.fitness;

import emst.agent.StoppableAgentProgram;
import emst.agent.language.LanguageAgentProgam;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.evolution.test.maze.AgentProgramEvaluator;
import emst.types.Pair;

import java.io.IOException;

import unalcol.io.ShortTermMemoryReader;
import unalcol.optimization.OptimizationFunction;

public abstract class LanguageAgentProgramEvaluator<I> 
extends AgentProgramEvaluator<I> {
	
	/**
	 * Volatile and rewritten only inside the synchronized assess, so agents created afterwards
	 * read the latest budget.
	 */
	private volatile long warnings;
	
	public LanguageAgentProgramEvaluator(
			ShortTermMemoryReader reader, 
			AgentLocation location,
			OptimizationFunction<Maze> function, 
			long time,
			long warnings) 
					throws IOException
	{
		super(reader, location, function, time);
		this.warnings = warnings;
	}

	public LanguageAgentProgramEvaluator(
			String mazefile, AgentLocation location,
			OptimizationFunction<Maze> function, 
			long time,
			long warnings) 
					throws IOException
	{
		super(mazefile, location, function, time);
		this.warnings = warnings;
	}
	
	public LanguageAgentProgramEvaluator(
		MazeStructure structure, 
		AgentLocation location,
		OptimizationFunction<Maze> function, 
		long time,
		long warnings) 
	{
		super(structure, location, function, time);
		this.warnings = warnings;
	}

	@Override
	public synchronized 
	Double assess(Pair<Maze, StoppableAgentProgram> environment, Double evaluation) 
	{
		if (!block)
		{
			block = environment.first.isInExit(0);
			int explored = environment.first.getMarker(0).getCount();
			best = explored > best ? explored :  best;

			if(best > limit) 
			{
				limit = best;
				// Example: with delta 0.1, time 100 becomes 110 and warnings 1000 becomes 900.
				double delta = gen.next();
				time = (long)(time*(1+delta));
				warnings = (long)(warnings*(1-delta));
				System.out.println("t -> "+time+" w -> "+warnings);
			}
		}
		return evaluation;
	}

	@Override
	public StoppableAgentProgram createAgentProgram(I instructions)
	{
		LanguageAgentProgam agent = createLanguageAgentProgram(instructions);
		agent.getInterpreter().setMaxAllowedWarnings(warnings);
		return agent;
	}
	
	public abstract LanguageAgentProgam createLanguageAgentProgram(I instructions);
}
