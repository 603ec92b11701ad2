package baba.install.ball;

import android.util.Log;

import baba.install.ball.board.Board;
import baba.install.ball.game.Cell;

import java.util.List;

public abstract class BoardBuilder { 

    private int[][] createEmptyGrid() {
        // Seven rows by eight columns, so every Cell must have row 0–6 and col 0–7, or the write
        // below throws.
        int[][] gridS = new int[7][8];
        for (int i = 0; i < gridS.length; ++i) {
            for (int j = 0; j < gridS[i].length; ++j) {
                gridS[i][j] = 0;
            }
        }
        return gridS;
    }

    /** 
     * This is the only method that needs to be implemented by subclasses.
     * 
     * @return list of static cell position
     */
    protected abstract List<Cell> getPositions();
    
    /** 
     * Builds a grid from the subclass's cell positions and assigns each
     * listed cell a value from the generated value list.
     * 
     * @return the output grid 
     */
    public int[][] buildGrid() {
        int[][] gridS = createEmptyGrid();

        List<Cell> cells = getPositions();
        // One value is requested per listed cell.
        List<Integer> values = Board.generateValues(cells.size());
        
        Log.i("test", "n:"+cells.size()+"  s:"+values.size());
        // Stops at the shorter list, so unfilled cells stay 0. A repeated cell keeps its last
        // value.
        for (int k = 0; k < cells.size() && k < values.size(); k++) {
            Cell cell = cells.get(k);
            Log.i("test",k+"");
            gridS[cell.row][cell.col] = values.get(k);
        }
        return gridS;
    }
    
}
