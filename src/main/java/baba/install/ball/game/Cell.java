/*
 * Mutable row and column pair used as a board cell coordinate.
 */
package baba.install.ball.game;

public class Cell {

    public int row;

    public int col;

    public Cell() {

    }

    public Cell(int row, int col) {

        this.row = row;

        this.col = col;

    }

}
